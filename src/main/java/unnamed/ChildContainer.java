/*
 * Tree node that keeps its children in a growable array, with childCount marking how many leading
 * slots are used.
 */
package unnamed;

import java.util.Arrays;

public abstract class ChildContainer extends TreeNode {
    public int childCount = 0;
    public TreeNode[] children = new TreeNode[4];

    /**
     * Ignores null and the node itself; when the array is full it doubles, so a fifth child grows
     * capacity from 4 to 8.
     */
    public final void addChild(TreeNode child) {
        if (child != this && child != null) {
            TreeNode[] treeNodeArr = this.children;
            int length = treeNodeArr.length;
            int i = this.childCount;
            if (i + 1 > length) {
                // grow the backing array by doubling its size
                TreeNode[] copyOf = Arrays.copyOf(treeNodeArr, length << 1);
                this.children = copyOf;
            }
            TreeNode[] current = this.children;
            int index = this.childCount;
            current[index] = child;
            this.childCount = index + 1;
        }
    }
}
