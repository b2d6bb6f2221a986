/*
 * Extends the base built-ins loader with a customizer. The customizer is built lazily from the
 * storage provider on first read, then served as both the built-ins provider and the customizer
 * source. The contributed names are the base set plus one class factory bound to the same storage
 * and the current module.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CustomBuiltInsLoader extends BuiltInsBase {
   /**
    * A single descriptor, handed to LazyAccess.read together with customizerLazy on every
    * getCustomizer call.
    */
   public static final DeclarationContainer[] customizerProperties = {new PropertyRef(CustomBuiltInsLoader.class, "customizer", "getCustomizer()Lorg/jetbrains/kotlin/builtins/jvm/JvmBuiltInsCustomizer;", 0)};
   public ModuleContentProvider builtInsModule;
   public final LazyStorageValue customizerLazy;

   public CustomBuiltInsLoader(StorageProvider storage) {
      super(storage);
      InitLambda initializer = new InitLambda(this, storage, (byte) 26);
      this.customizerLazy = new LazyStorageValue(storage, initializer);
   }

   public final CustomizerService getCustomizer() {
      DeclarationContainer property = customizerProperties[0];
      return (CustomizerService) LazyAccess.read(this.customizerLazy, property);
   }

   @Override
   public final ClassPartsProvider getBuiltIns() {
      return this.getCustomizer();
   }

   @Override
   public final Iterable getContributedNames() {
      Iterable iterable = super.getContributedNames();
      Object companion = ClassFactory.companion;
      ModuleHandle module = this.getModule();
      // getClass forces a null check on the module before it is passed to the factory.
      module.getClass();
      StorageProvider storage = this.storage;
      return CollectionsKt.plus(iterable, new ClassFactory(storage, module));
   }

   @Override
   public final PlatformFilter getCustomizerSource() {
      return this.getCustomizer();
   }
}
