/*
 * Exposes a loading flag, the loaded items and an error detail.
 */
package unnamed;

import java.util.List;

public interface TypeRef extends Annotated {

    boolean isLoading();

    List getItems();

    ErrorDetails getError();
}
