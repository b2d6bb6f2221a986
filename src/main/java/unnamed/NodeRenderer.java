/*
 * Renders parsed markdown nodes into a span-building visitor, choosing the node type and the steps
 * by kind alone. Most branches record the visitor's current length, visit the children, then call
 * setSpansForNode so the node's spans cover the text added since that start. Block branches wrap
 * this in ensureNewLine and blockEnd. Values the spans need, such as heading level, link
 * destination, list numbering or checked state, are placed in the visitor's shared render props
 * first.
 */
package unnamed;

// Each kind renders one node type; kinds above 9 are created through the second constructor.
public final class NodeRenderer implements Renderer {
    /**
     * Kinds 0 to 17 each have a branch, and any other value renders a CheckableItemNode.
     */
    public final byte kind;

    /**
     * render looks only at kind, so each constant behaves by its number, not its name: DOCUMENT
     * (0) takes the BlockQuoteNode branch, TEXT (1) the CodeNode branch, and LIST_ITEM (9) the
     * PaddedNode branch.
     */
    public static final NodeRenderer DOCUMENT = new NodeRenderer((byte) 0);
    public static final NodeRenderer TEXT = new NodeRenderer((byte) 1);
    public static final NodeRenderer PARAGRAPH = new NodeRenderer((byte) 2);
    public static final NodeRenderer LINE_BREAK = new NodeRenderer((byte) 3);
    public static final NodeRenderer HEADING = new NodeRenderer((byte) 4);
    public static final NodeRenderer LINK = new NodeRenderer((byte) 5);
    public static final NodeRenderer THEMATIC_BREAK = new NodeRenderer((byte) 6);
    public static final NodeRenderer EMPHASIS = new NodeRenderer((byte) 7);
    public static final NodeRenderer STRONG = new NodeRenderer((byte) 8);
    public static final NodeRenderer LIST_ITEM = new NodeRenderer((byte) 9);

    public NodeRenderer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void render(KeySignature visitor, TreeNode node) {
        byte kind = this.kind;
        // count is used only by the bullet-level loop in case 12.
        int count = 0;
        switch (kind) {
            case 0: {
                BlockQuoteNode blockQuote = (BlockQuoteNode) node;
                visitor.ensureNewLine();
                int start = visitor.length();
                visitor.visitChildren(blockQuote);
                visitor.setSpansForNode(blockQuote, start);
                visitor.blockEnd(blockQuote);
                return;
            }
            case 1: {
                CodeNode code = (CodeNode) node;
                // start is taken before the leading non-breaking space, so the code span covers
                // the literal together with both padding spaces. The first space and the literal
                // go straight to builder.text, and the closing space goes through append.
                int start = visitor.length();
                SpannableTextBuilder builder = (SpannableTextBuilder) visitor.builder;
                builder.text.append('\u00a0').append(code.literal);
                builder.append('\u00a0');
                visitor.setSpansForNode(code, start);
                return;
            }
            case 2: {
                EmphasisNode emphasis = (EmphasisNode) node;
                int start = visitor.length();
                visitor.visitChildren(emphasis);
                visitor.setSpansForNode(emphasis, start);
                return;
            }
            case 3: {
                // Kind 3 only moves to a new line and adds no spans. Kind 6 renders a
                // SoftLineBreakNode as a space, while kind 15 turns the same node type into a new
                // line.
                HardLineBreakNode lineBreak = (HardLineBreakNode) node;
                visitor.ensureNewLine();
                return;
            }
            case 4: {
                HeadingNode heading = (HeadingNode) node;
                visitor.ensureNewLine();
                int start = visitor.length();
                visitor.visitChildren(heading);
                // The level goes into the shared props after the children are visited and before
                // setSpansForNode, so it is in place when this heading's spans are applied.
                RenderProps props = (RenderProps) visitor.renderProps;
                Integer level = heading.level;
                props.set(RenderPropKeys.HEADING_LEVEL, level);
                visitor.setSpansForNode(heading, start);
                visitor.blockEnd(heading);
                return;
            }
            case 5: {
                LinkNode link = (LinkNode) node;
                int start = visitor.length();
                visitor.visitChildren(link);
                String destination = link.destination;
                ((RenderProps) visitor.renderProps).set(RenderPropKeys.LINK_DESTINATION, destination);
                visitor.setSpansForNode(link, start);
                return;
            }
            case 6: {
                SoftLineBreakNode lineBreak = (SoftLineBreakNode) node;
                ((SpannableTextBuilder) visitor.builder).append(' ');
                return;
            }
            case 7: {
                StrongEmphasisNode strong = (StrongEmphasisNode) node;
                int start = visitor.length();
                visitor.visitChildren(strong);
                visitor.setSpansForNode(strong, start);
                return;
            }
            case 8: {
                ThematicBreakNode thematicBreak = (ThematicBreakNode) node;
                visitor.ensureNewLine();
                int start = visitor.length();
                ((SpannableTextBuilder) visitor.builder).append('\u00a0');
                visitor.setSpansForNode(thematicBreak, start);
                visitor.blockEnd(thematicBreak);
                return;
            }
            case 9: {
                PaddedNode padded = (PaddedNode) node;
                int start = visitor.length();
                SpannableTextBuilder builder = (SpannableTextBuilder) visitor.builder;
                // Kind 9 pads its children with a non-breaking space on each side, inside the span
                // range, as kind 1 does for a literal.
                builder.append('\u00a0');
                visitor.visitChildren(padded);
                builder.append('\u00a0');
                visitor.setSpansForNode(padded, start);
                return;
            }
            case 10: {
                FencedCodeNode codeBlock = (FencedCodeNode) node;
                String info = codeBlock.info;
                String literal = codeBlock.literal;
                // Both code-block kinds require a non-null literal; fenced blocks pass their info
                // string and indented blocks pass null.
                literal.getClass();
                CoreNodeRenderers.visitCodeBlock(visitor, info, literal, codeBlock);
                return;
            }
            case 11: {
                IndentedCodeNode codeBlock = (IndentedCodeNode) node;
                String literal = codeBlock.literal;
                literal.getClass();
                CoreNodeRenderers.visitCodeBlock(visitor, null, literal, codeBlock);
                return;
            }
            case 12: {
                TreeNode listItem = (ListItemNode) node;
                int start = visitor.length();
                RenderProps props = (RenderProps) visitor.renderProps;
                visitor.visitChildren(listItem);
                BlockNode parent = (BlockNode) listItem.parent;
                parent.getClass();
                // The list type comes from the item's parent, which must be non-null, and is read
                // after the children are rendered.
                boolean ordered = parent instanceof OrderedListNode;
                PropKey typeKey = RenderPropKeys.LIST_ITEM_TYPE;
                if (ordered) {
                    OrderedListNode orderedList = (OrderedListNode) parent;
                    // Ordered numbering changes the list node itself: the item takes startNumber
                    // and the list's counter then moves on, so a list starting at 3 numbers its
                    // items 3, 4, 5 in visit order.
                    int number = orderedList.startNumber;
                    props.set(typeKey, ListItemType.ORDERED);
                    props.set(RenderPropKeys.ORDERED_NUMBER, number);
                    orderedList.startNumber++;
                } else {
                    props.set(typeKey, ListItemType.BULLET);
                    // nesting level: number of enclosing list items
                    for (TreeNode ancestor = (BlockNode) listItem.parent; ancestor != null; ancestor = ancestor.getParent()) {
                        if (ancestor instanceof ListItemNode) {
                            count++;
                        }
                    }
                    // Example: a top-level bullet's ancestors are a list and the document, giving
                    // level 0. A bullet in a list inside another item counts that item, giving
                    // level 1.
                    Integer level = count;
                    props.set(RenderPropKeys.BULLET_LEVEL, level);
                }
                visitor.setSpansForNode(listItem, start);
                // A new line follows only when another sibling comes next, so the last item adds
                // no trailing break.
                if (listItem.next != null) {
                    visitor.ensureNewLine();
                }
                return;
            }
            case 13: {
                TreeNode paragraph = (ParagraphNode) node;
                boolean inTightList = false;
                TreeNode parent = (BlockNode) paragraph.parent;
                if (parent != null) {
                    BlockNode grandParent = (BlockNode) parent.parent;
                    // A paragraph counts as being in a tight list when its grandparent is a
                    // ListBlockNode with the tight flag set. Such paragraphs skip the leading
                    // ensureNewLine and the closing blockEnd, which keeps list items compact.
                    if (grandParent instanceof ListBlockNode) {
                        inTightList = ((ListBlockNode) grandParent).tight;
                    }
                }
                if (!inTightList) {
                    visitor.ensureNewLine();
                }
                int start = visitor.length();
                visitor.visitChildren(paragraph);
                RenderProps props = (RenderProps) visitor.renderProps;
                Boolean tight = inTightList;
                props.set(RenderPropKeys.IN_TIGHT_LIST, tight);
                visitor.setSpansForNode(paragraph, start);
                if (!inTightList) {
                    visitor.blockEnd(paragraph);
                }
                return;
            }
            // Kind 14 is a generic block branch that renders any node type without a cast.
            case 14: {
                visitor.ensureNewLine();
                int start = visitor.length();
                visitor.visitChildren(node);
                visitor.setSpansForNode(node, start);
                visitor.blockEnd(node);
                return;
            }
            case 15: {
                SoftLineBreakNode lineBreak = (SoftLineBreakNode) node;
                visitor.ensureNewLine();
                return;
            }
            case 16: {
                InlineSpanNode inline = (InlineSpanNode) node;
                int start = visitor.length();
                visitor.visitChildren(inline);
                visitor.setSpansForNode(inline, start);
                return;
            }
            case 17: {
                CustomBlockNode block = (CustomBlockNode) node;
                visitor.ensureNewLine();
                int start = visitor.length();
                visitor.visitChildren(block);
                // Kind 17 applies a new CustomBlockSpan over the range directly, instead of going
                // through setSpansForNode.
                visitor.setSpans(start, new CustomBlockSpan());
                visitor.blockEnd(block);
                return;
            }
            default: {
                CheckableItemNode item = (CheckableItemNode) node;
                int start = visitor.length();
                visitor.visitChildren(item);
                RenderProps props = (RenderProps) visitor.renderProps;
                Boolean checked = item.checked;
                props.set(CheckableProps.IS_CHECKED, checked);
                RenderConfig config = (RenderConfig) visitor.config;
                // The span comes from the factory registered for CheckableItemNode in the render
                // config, built from the current props. If no factory is registered,
                // ErrorUtils.throwMissing is called with the class name.
                SpanFactory factory = config.spanFactories.get(CheckableItemNode.class);
                if (factory != null) {
                    visitor.setSpans(start, factory.create(config, props));
                    if (item.next != null) {
                        visitor.ensureNewLine();
                    }
                } else {
                    ErrorUtils.throwMissing(CheckableItemNode.class.getName());
                }
                return;
            }
        }
    }

    public NodeRenderer(CoreNodeRenderers owner, byte kind) {
        this.kind = kind;
    }
}
