package unnamed;

/**
 * Yields a new painter that acts as a source.
 */
public interface DataSourceProvider {
   BasePainter createSource();
}
