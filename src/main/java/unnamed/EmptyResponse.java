/*
 * A BaseResponse subtype that adds no fields or behaviour.
 */
package unnamed;

public final class EmptyResponse extends BaseResponse {
}
