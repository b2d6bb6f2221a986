/*
 * Converts AES-CMAC keys and parameters between typed objects and protobuf serializations, and
 * builds primitives from keys. The byte variant picks what each method handles. Variants 9, 8, 6
 * and 7 take the AES-CMAC branches of parseKey, serializeKey, serializeParameters and createKey,
 * and variants 4 and 5 take the AES-CMAC branches of getPrimitive. Other numbers pass the same
 * call to per-type helpers such as CommonUtils2 or DelayUtils. The shared INSTANCE uses variant 0,
 * which matches no case, so each of its switches falls to the default helper.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesCmacProtoAdapter implements KeyTypeManager, KeyParser, ParametersParser, KeyFactory2, KeySerializer, ParametersSerializer {
   public static final AesCmacProtoAdapter INSTANCE = new AesCmacProtoAdapter((byte)0);
   // selects which key type and which operation this instance handles
   public final byte variant;

   public AesCmacProtoAdapter(byte variant) {
      this.variant = variant;
   }

   /**
    * Appends value to whatever the builder already holds and throws IllegalArgumentException with
    * the whole buffer as its message, so this method never returns normally.
    */
   public static void failWith(StringBuilder builder, Object value) {
      builder.append(value);
      String message = builder.toString();
      throw new IllegalArgumentException(message);
   }

   @Override
   public final MiscUtils parseKey(ViewModelLazy serialization) throws GeneralSecurityException {
      switch(this.variant) {
      case 9: {
         FlagProvider2 access = FlagProvider2.KIND_4;
         // Only the exact AES-CMAC type URL is parsed. Any other URL goes to Logger2.fail, and the
         // still-null key is returned only if that call returns.
         boolean matches = serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey");
         AesCmacKey key = null;
         if (matches) {
            try {
               VersionedKeyValueMessage message = VersionedKeyValueMessage.parseFrom(serialization.getValue(), ExtensionRegistry.getEmptyRegistry());
               // Any version other than 0 throws GeneralSecurityException. That type is not in the
               // catch clause below, so it leaves the method as is.
               if (message.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               }

               EventBuilder paramsBuilder = AesCmacParams.builder();
               // Key size comes from the stored key's byte length, because the key message has no
               // key size field. For example, a 32-byte key value gives keySize 32, the only size
               // getPrimitive accepts.
               paramsBuilder.setKeySize(message.getKeyValue().size());
               paramsBuilder.setTagSize(message.getParams().getTagSize());
               // Maps the serialization's output prefix type back to a parameters variant;
               // serializeKey applies the reverse mapping through
               // StringResources.toOutputPrefixType.
               paramsBuilder.extra = StringResources.toVariant(serialization.getOutputPrefixType());
               AesCmacParams params = paramsBuilder.build();
               MultiTypeHolder2 keyBuilder = new MultiTypeHolder2((byte)2, false);
               keyBuilder.setParameters(params);
               keyBuilder.setKeyBytes(ResultCallback4.copyFrom(message.getKeyValue().toByteArray(), access));
               keyBuilder.setIdRequirement(serialization.getIdRequirement());
               key = keyBuilder.buildAesCmac();
            } catch (ProtoParseException | IllegalArgumentException e) {
               // Malformed protobuf bytes and IllegalArgumentException from the builders are
               // reported through Logger5.fail instead of propagating directly.
               Logger5.fail("Parsing AesCmacKey failed");
            }
         } else {
            Logger2.fail("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
         }

         return key;
      }
      case 14:
         return CommonUtils2.parseAesCtrHmacKey(serialization);
      case 19:
         return DelayUtils.parseKey(serialization);
      case 24:
         return CoroutineLauncher.parseKey(serialization);
      default:
         return ComposeUtilsKt.parseKey(serialization);
      }
   }

   @Override
   public final ViewModelLazy serializeKey(MiscUtils key) throws GeneralSecurityException {
      switch(this.variant) {
      case 8: {
         FlagProvider2 access = FlagProvider2.KIND_4;
         AesCmacKey cmacKey = (AesCmacKey)key;
         VersionedKeyValueBuilder builder = VersionedKeyValueMessage.newBuilder();
         AesCmacParams params = cmacKey.parameters;
         KeyParamsBuilder paramsBuilder = KeyParams.newBuilder();
         // Only tag size goes into the nested params message; parseKey recovers the key size from
         // the length of the key bytes.
         paramsBuilder.setTagSize(params.tagSize);
         builder.setParams((KeyParams)paramsBuilder.build());
         // Reading the raw bytes needs the same FlagProvider2.KIND_4 token that parseKey passes
         // when wrapping them.
         byte[] keyBytes = cmacKey.keyBytes.toByteArray(access);
         builder.setKeyValue(ByteInput.copyFrom(keyBytes, 0, keyBytes.length));
         // Packs the type URL, the message bytes, PayResponse.MATERIAL_TYPE, the prefix type
         // derived from the parameters' variant and the key's ID requirement into one
         // serialization.
         return ViewModelLazy.create("type.googleapis.com/google.crypto.tink.AesCmacKey", ((VersionedKeyValueMessage)builder.build()).toByteString(), PayResponse.MATERIAL_TYPE, StringResources.toOutputPrefixType(cmacKey.parameters.variant), cmacKey.idRequirement);
      }
      case 13:
         return CommonUtils2.serializeAesCtrHmacKey((AesCtrHmacKeyHolder)key);
      case 18:
         return DelayUtils.serializeKey((FlagHolderKey)key);
      case 23:
         return CoroutineLauncher.serializeKey((PassItem)key);
      default:
         return ComposeUtilsKt.serializeKey((ParamsHolder)key);
      }
   }

   @Override
   public final EventBuilder serializeParameters(KeyParameters parameters) throws GeneralSecurityException {
      switch(this.variant) {
      case 6: {
         AesCmacParams params = (AesCmacParams)parameters;
         // Unlike the key form, the parameters message stores both tag size and key size, so
         // parameters can be rebuilt without any key bytes.
         LiteralKeyRange prefix = StringResources.toOutputPrefixType(params.variant);
         AesCmacParamsBuilder builder = AesCmacParamsMessage.newBuilder();
         KeyParamsBuilder paramsBuilder = KeyParams.newBuilder();
         paramsBuilder.setTagSize(params.tagSize);
         builder.setParams((KeyParams)paramsBuilder.build());
         builder.setKeySize(params.keySize);
         LiteralByteString value = ((AesCmacParamsMessage)builder.build()).toByteString();
         SerializationRegistry.checkTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");
         return new EventBuilder(value, "type.googleapis.com/google.crypto.tink.AesCmacKey", prefix, (byte)27);
      }
      case 11:
         return CommonUtils2.serializeAesCtrHmacParameters((ParametersHolder)parameters);
      case 16:
         return DelayUtils.serializeParameters((KeyParametersHolder)parameters);
      case 21:
         return CoroutineLauncher.serializeParameters((KeyHolder)parameters);
      default:
         return ComposeUtilsKt.serializeParameters((AesGcmParamsHolder)parameters);
      }
   }

   @Override
   public final KeyParameters createKey(EventBuilder serialization) throws GeneralSecurityException {
      switch(this.variant) {
      case 7: {
         // This branch rebuilds AES-CMAC parameters rather than a key. It reads the type URL, the
         // message bytes and a LiteralKeyRange prefix type from its argument, which is the shape
         // serializeParameters returns.
         String typeUrl = (String)serialization.typeUrl;
         AesCmacParams params;
         if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            AesCmacParamsMessage message;
            try {
               message = AesCmacParamsMessage.parseFrom((ByteInput)serialization.value, ExtensionRegistry.getEmptyRegistry());
            } catch (ProtoParseException e) {
               // A protobuf parse error is rethrown as GeneralSecurityException, with the parse
               // exception kept as its cause.
               throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
            }

            EventBuilder builder = AesCmacParams.builder();
            builder.setKeySize(message.getKeySize());
            builder.setTagSize(message.getParams().getTagSize());
            builder.extra = StringResources.toVariant((LiteralKeyRange)serialization.extra);
            params = builder.build();
         } else {
            // A wrong type URL is reported with the URL appended. params stays null and is
            // returned only if Logger2.fail returns.
            Logger2.fail(StringUtils2.concat("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: ", typeUrl));
            params = null;
         }

         return params;
      }
      case 12:
         return CommonUtils2.parseAesCtrHmacParameters(serialization);
      case 17:
         return DelayUtils.parseParameters(serialization);
      case 22:
         return CoroutineLauncher.parseParameters(serialization);
      default:
         return ComposeUtilsKt.parseParameters(serialization);
      }
   }

   @Override
   public final void setEnabled(boolean enable) {
      // Both branches write the requested value to ReportFlags.enabled, but skip the write once
      // ErrorReporter.reportedObjects holds ReportFlags.class. Any Throwable from the write is
      // handed to ErrorReporter.reportFailure and is not rethrown.
      if (enable) {
         ReportFlags instance = ReportFlags.instance;
         if (!ErrorReporter.reportedObjects.contains(ReportFlags.class)) {
            try {
               ReportFlags.enabled.set(true);
            } catch (Throwable e) {
               ErrorReporter.reportFailure(ReportFlags.class, e);
            }
         }
      } else {
         ReportFlags instance = ReportFlags.instance;
         if (!ErrorReporter.reportedObjects.contains(ReportFlags.class)) {
            try {
               ReportFlags.enabled.set(false);
            } catch (Throwable e) {
               ErrorReporter.reportFailure(ReportFlags.class, e);
            }
         }
      }
   }

   @Override
   public final Object getPrimitive(MiscUtils key) throws GeneralSecurityException {
      AesCmacKey cmacKey;
      switch(this.variant) {
      case 3:
         return PrimitiveFactory.createFromHolder((PrimitiveHolder)key);
      case 4:
         cmacKey = (AesCmacKey)key;
         // Variants 4 and 5 both accept only 32-byte keys and differ only in building
         // AesCmacPrimitive or AesCmacPrimitiveV2. For example, a 16-byte key goes to
         // Logger5.fail, and null is returned if that call returns.
         if (cmacKey.parameters.keySize == 32) {
            return AesCmacPrimitive.create(cmacKey);
         }

         Logger5.fail("AesCmacKey size wrong, must be 32 bytes");
         return null;
      case 5:
         cmacKey = (AesCmacKey)key;
         if (cmacKey.parameters.keySize == 32) {
            return AesCmacPrimitiveV2.create(cmacKey);
         }

         Logger5.fail("AesCmacKey size wrong, must be 32 bytes");
         return null;
      case 10:
         return PrimitiveFactory.createFromCtrHmacKey((AesCtrHmacKeyHolder)key);
      case 15:
         return FlagKeyPrimitiveFactory.create((FlagHolderKey)key);
      case 20:
         return PrimitiveFactory.createFromPassItem((PassItem)key);
      default:
         return ParamsPrimitiveFactory.create((ParamsHolder)key);
      }
   }
}
