package unnamed;

public interface ServiceRegistry {

    ServiceEntry get(Class serviceClass);
    boolean contains(Class serviceClass);
}
