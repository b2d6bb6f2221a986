/*
 * Immutable holder that groups three service dependencies so they can be passed as one object; it
 * has no behaviour of its own.
 */
package unnamed;

public final class ServiceBundle {
    public final FirstService firstDependency;
    public final SecondService secondDependency;
    public final ThirdService thirdDependency;

    public ServiceBundle(FirstService service1, SecondService service2, ThirdService service3) {
        this.firstDependency = service1;
        this.secondDependency = service2;
        this.thirdDependency = service3;
    }

}
