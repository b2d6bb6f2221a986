/*
 * Node forwarder that hands back the same wrapped node as both its input and its output.
 */
package unnamed;

public final class ForwardingWrapper extends NodeForwarder {

  public final NodeWrapper delegate;

  public ForwardingWrapper(NodeWrapper lineSet) {
    this.delegate = lineSet;
  }

  @Override
  public final OutputNode getOutput() {
    return delegate;
  }

  @Override
  public final InputNode getInput() {
    return delegate;
  }
}
