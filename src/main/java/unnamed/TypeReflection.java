/*
 * Builds class references and type objects through one KClassFactory fixed at class load. Every
 * method resolves the class with classOf. The type methods then call createType with an argument
 * list (empty, one projection, or the varargs array) and a nullable flag. That flag is true only
 * for the two nullable variants.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.KTypeProjection;

public class TypeReflection
{
	public static final KClassFactory factory;
	
	static {
		KClassFactory factory2 = null;
		try {
			// lets the catch clause below name ClassNotFoundException
			if (false) {
				throw (ClassNotFoundException) null;
			}
			// If instantiation or the cast fails, the exception is swallowed and factory2 stays
			// null, so the KClassFactory(0) fallback below is used.
			factory2 = (KClassFactory)ReflectKClassFactory.class.newInstance();
		}
		catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ex) {}
		if (factory2 == null) {
			factory2 = new KClassFactory(0);
		}
		factory = factory2;
	}
	
	public static KClassRef getOrCreateKotlinClass(final Class clazz) {
		return TypeReflection.factory.classOf(clazz);
	}
	
	
	
	public static ScreenState nullableTypeOf(final Class clazz) {
		final KClassFactory factory = TypeReflection.factory;
		return factory.createType(factory.classOf(clazz), Collections.EMPTY_LIST, true);
	}
	
	public static ScreenState nullableListTypeOf(final KTypeProjection kTypeProjection) {
		final KClassFactory factory = TypeReflection.factory;
		// Resolves List itself and supplies the projection as its single type argument, marked
		// nullable.
		return factory.createType(factory.classOf((Class)List.class),Collections.singletonList(kTypeProjection), true);
	}
	
	public static ScreenState typeOf(final Class clazz) {
		final KClassFactory factory = TypeReflection.factory;
		return factory.createType(factory.classOf(clazz), Collections.EMPTY_LIST, false);
	}
	
	public static ScreenState typeOfWithArgument(final Class clazz, final KTypeProjection kTypeProjection) {
		
		KClassRef kclassRef= TypeReflection.factory.classOf(clazz);
		final List list = Collections.singletonList(kTypeProjection);
		
		KClassFactory className= TypeReflection.factory;
		
		return className.createType(kclassRef, list, false);
	}
	
	public static ScreenState typeOfWithArguments(final Class clazz, final KTypeProjection... array) {
		KClassFactory className= TypeReflection.factory;
		// asList exposes the varargs array as the argument list; with no projections the list is
		// empty.
		return className.createType(className.classOf(clazz), ArrayUtilsKt.asList(array), false);
	}
}
