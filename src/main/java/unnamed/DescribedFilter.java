/*
 * Contract for a filter that tests a subject, describes it and describes itself.
 */
package unnamed;

public interface DescribedFilter {
    boolean accepts(FilterSubject subject);

    String describe(FilterSubject subject);

    String getDescription();
}
