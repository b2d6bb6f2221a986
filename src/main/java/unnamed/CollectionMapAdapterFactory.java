/*
 * Builds JSON type adapters for collection and map types, taking one branch or the other from the
 * kind byte fixed at construction. For a collection, the first type argument of its Collection
 * supertype gives the element type, whose adapter comes from the context and is wrapped. For a
 * map, key and value types are found the same way, except that Properties always gets String keys
 * and values. Each branch pairs its wrapped adapters with an object constructor from the HttpCall.
 * When the raw type is not a Collection or Map, the branch returns null.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

public final class CollectionMapAdapterFactory implements TypeAdapterFactory {
    /**
     * Fixed per instance, so one factory object serves only one of the two type families.
     */
    public final byte kind;
    /**
     * Supplies the ObjectConstructor that each created adapter uses to instantiate the target
     * type.
     */
    public final HttpCall constructorConstructor;

    public CollectionMapAdapterFactory(HttpCall constructorConstructor, byte kind) {
        this.kind = kind;
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public final TypeAdapterBase create(ApiRequest context, JsonTypeRef typeRef) {
        byte kind = this.kind;
        HttpCall constructorConstructor = this.constructorConstructor;
        // Fallback element type: it stays Object when the Collection supertype is not
        // parameterized, so a raw collection reads its elements with the context's Object adapter.
        Type elementType = Object.class;
        TypeAdapterBase adapter = null;
        switch (kind) {
            // Kind 0 handles collections, any other kind handles maps
            case 0:
                {
                    Type genericType = typeRef.type;
                    Class<Collection> collectionClass = Collection.class;
                    Class rawType = typeRef.rawType;
                    // A type that is not a Collection subtype leaves adapter null, and that null
                    // is what this branch returns.
                    if (collectionClass.isAssignableFrom(rawType)) {
                        Type supertype = CommonUtils.getExactSupertype(genericType, rawType, Collection.class);
                        // Only the first type argument is used; for example, a supertype resolved
                        // as Collection<String> gives elementType String.
                        if (supertype instanceof ParameterizedType) {
                            elementType = ((ParameterizedType) supertype).getActualTypeArguments()[0];
                        }
                        TypeAdapterBase elementAdapter = context.getAdapter(new JsonTypeRef<>(elementType));
                        ElementTypeAdapter wrappedElementAdapter = new ElementTypeAdapter(context, elementAdapter, elementType);
                        ObjectConstructor objectConstructor = constructorConstructor.constructorFor(typeRef, false);
                        adapter = new CollectionTypeAdapter(wrappedElementAdapter, objectConstructor);
                    }
                    return adapter;
                }
            default:
                {
                    Type genericType = typeRef.type;
                    Class<Map> mapClass = Map.class;
                    Class rawType = typeRef.rawType;
                    if (mapClass.isAssignableFrom(rawType)) {
                        Type[] typeArguments;
                        // Checked before the generic lookup, so a Properties type gets String keys
                        // and values whatever its declared type arguments are.
                        if (Properties.class.isAssignableFrom(rawType)) {
                            typeArguments = new Type[]{String.class, String.class};
                        } else {
                            Type supertype = CommonUtils.getExactSupertype(genericType, rawType, Map.class);
                            if (supertype instanceof ParameterizedType) {
                                typeArguments = ((ParameterizedType) supertype).getActualTypeArguments();
                            } else {
                                // Raw maps fall back to Object keys and values.
                                typeArguments = new Type[]{Object.class, Object.class};
                            }
                        }
                        Type keyType = typeArguments[0];
                        Type valueType = typeArguments[1];
                        // boolean and Boolean keys skip the context lookup and use
                        // BooleanAdapters.ADAPTER; every other key type gets the context's
                        // adapter.
                        TypeAdapterBase keyAdapter = keyType != boolean.class && keyType != Boolean.class
                                ? context.getAdapter(new JsonTypeRef<>(keyType)) : BooleanAdapters.ADAPTER;
                        ElementTypeAdapter wrappedKeyAdapter = new ElementTypeAdapter(context, keyAdapter, keyType);
                        TypeAdapterBase valueAdapter = context.getAdapter(new JsonTypeRef<>(valueType));
                        ElementTypeAdapter wrappedValueAdapter = new ElementTypeAdapter(context, valueAdapter, valueType);
                        ObjectConstructor objectConstructor = constructorConstructor.constructorFor(typeRef, false);
                        // Unlike the collection branch, the map adapter also receives this
                        // factory.
                        adapter = new MapTypeAdapter(this, wrappedKeyAdapter, wrappedValueAdapter, objectConstructor);
                    }
                    return adapter;
                }
        }
    }
}
