/*
 * Visitor over thirteen node kinds, with one method per node class. Each method receives the node
 * and a caller-supplied parameter and returns an Object, which lets one traversal carry context
 * down and results back up.
 */
package unnamed;

public abstract interface NodeVisitor {

    public Object visitIfNode(IfNode ifNode, Object param);

    public Object visitLoopNode(LoopNode loopNode, Object param);

    public Object visitLiteralNode(LiteralNode literalNode, Object param);

    public Object visitCallNode(CallNode callNode, Object param);

    public Object visitLambdaNode(LambdaNode lambdaNode, Object param);

    public Object visitBinaryNode(BinaryNode binaryNode, Object param);

    public Object visitUnaryNode(UnaryNode unaryNode, Object param);

    public Object visitAssignNode(AssignNode assignNode, Object param);

    public Object visitTypeNode(TypeNode typeNode, Object param);

    public Object visitCastNode(CastNode castNode, Object param);

    public Object visitPropertyNode(PropertyNode propertyNode, Object param);

    public Object visitReturnNode(ReturnNode returnNode, Object param);

    public Object visitBlockNode(BlockNode blockNode, Object param);
}
