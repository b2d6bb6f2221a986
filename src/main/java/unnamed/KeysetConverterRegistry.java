/*
 * Routes key and parameter conversion through four lookup tables. The two parse tables are keyed
 * by type URL, and the two serialize tables by the exact runtime class. The entry found has a kind
 * that selects a helper for EAX, ChaCha20, XChaCha20, AES-GCM, XGcm, AES-CTR-HMAC or GCM-SIV. A
 * missing entry raises GeneralSecurityException, naming the type URL or the class. The fields are
 * final and are set only in the constructor.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class KeysetConverterRegistry implements KeySerializationRegistry {
   public final Map keySerializers;
   public final Map keyFormatSerializers;
   public final Map keyParsers;
   public final Map parametersParsers;

   /**
    * Each table is passed through StringUtils2.copyUnmodifiable before it is stored. No method
    * here writes to the stored maps.
    */
   public KeysetConverterRegistry(HashMap keySerializers, HashMap keyFormatSerializers, HashMap keyParsers, HashMap parametersParsers) {
      this.keySerializers = StringUtils2.copyUnmodifiable((Map)keySerializers);
      this.keyFormatSerializers = StringUtils2.copyUnmodifiable((Map)keyFormatSerializers);
      this.keyParsers = StringUtils2.copyUnmodifiable((Map)keyParsers);
      this.parametersParsers = StringUtils2.copyUnmodifiable((Map)parametersParsers);
   }

   @Override
   public final MiscUtils parseKey(ViewModelLazy serialization) throws GeneralSecurityException {
      String typeUrl = (String)serialization.typeUrl;
      // The lookup uses String equality on the type URL, so a URL that differs by even one
      // character finds no parser and throws.
      KeyParserEntry parser = (KeyParserEntry)this.keyParsers.get(typeUrl);
      if (parser == null) {
         throw new GeneralSecurityException(StringUtils.concat("No Key Parser for requested key type ", typeUrl, " available"));
      } else {
         // Kind numbers belong to each table alone. Here kind 3 means AES-GCM, while in the key
         // serializer table kind 3 means XGcm, so an entry must use the numbering of the table it
         // goes into.
         switch(parser.kind) {
            case 0:
               return DelayUtils.parseEaxKey((ViewModelLazy)serialization);
            case 1:
               return CommonUtils.parseChaCha20Key((ViewModelLazy)serialization);
            case 2:
               return ComposeUtilsKt.parseXChaChaKey((ViewModelLazy)serialization);
            case 3:
               return Color2.parseGcmKey((ViewModelLazy)serialization);
            case 4:
               return Color2.parseXGcmKey((ViewModelLazy)serialization);
            case 5:
               return CommonUtils2.parseAesCtrHmacKey((ViewModelLazy)serialization);
            // Any kind above 5, or below 0, falls through to GCM-SIV.
            default:
               return ComposeUtilsKt.parseGcmSivKey((ViewModelLazy)serialization);
         }
      }
   }

   @Override
   public final ViewModelLazy serializeKey(MiscUtils key) throws GeneralSecurityException {
      Class keyClass = key.getClass();
      // The lookup uses the key's exact runtime class, so a subclass of a registered key class
      // finds no serializer.
      KeySerializerEntry serializer = (KeySerializerEntry)this.keySerializers.get(keyClass);
      if (serializer == null) {
         throw new GeneralSecurityException(StringUtils.concat("No Key serializer for ", String.valueOf(keyClass), " available"));
      } else {
         switch(serializer.kind) {
            case 0:
               return DelayUtils.serializeEaxKey((EaxKey)key);
            case 1:
               return CommonUtils.serializeChaCha20Key((ChaChaKey)key);
            case 2:
               return ComposeUtilsKt.serializeXChaChaKey((XChaChaKey)key);
            case 3:
               return Color2.serializeXGcmKey((XGcmKey)key);
            case 4:
               return CommonUtils2.serializeAesCtrHmacKey((CtrHmacKey)key);
            case 5:
               return Color2.serializeGcmKey((GcmKey)key);
            default:
               return ComposeUtilsKt.serializeGcmSivKey((GcmSivKey)key);
         }
      }
   }

   @Override
   public final EventBuilder serializeParameters(KeyParameters parameters) throws GeneralSecurityException {
      Class parametersClass = parameters.getClass();
      // This lookup is also by exact class, and its kind numbering is different again: 1 is
      // ChaCha20, 2 is AES-GCM and 3 is XChaCha20.
      ParametersSerializerEntry serializer = (ParametersSerializerEntry)this.keyFormatSerializers.get(parametersClass);
      if (serializer == null) {
         throw new GeneralSecurityException(StringUtils.concat("No Key Format serializer for ", String.valueOf(parametersClass), " available"));
      } else {
         switch(serializer.kind) {
            case 0:
               return DelayUtils.serializeEaxParameters((EaxParameters)parameters);
            case 1:
               // ChaCha20 parameters are serialized inline. The default key format's bytes, the
               // fixed type URL and the output prefix taken from the variant go into a new
               // EventBuilder.
               ChaChaParameters chaChaParameters = (ChaChaParameters)parameters;
               OutputPrefix chaChaPrefix = CommonUtils.toProtoOutputPrefix(chaChaParameters.variant);
               LiteralByteString chaChaFormat = ChaChaKeyFormat.getDefaultInstance().toByteString();
               String chaChaTypeUrl = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
               AsciiUtil.toBytes(chaChaTypeUrl);
               return new EventBuilder(chaChaFormat, chaChaTypeUrl, chaChaPrefix, (byte)27);
            case 2:
               return Color2.serializeGcmParameters((GcmParameters)parameters);
            case 3:
               // XChaCha20 follows the same inline pattern with its own key format, type URL and
               // prefix conversion.
               XChaChaParameters xChaChaParameters = (XChaChaParameters)parameters;
               OutputPrefix xChaChaPrefix = ComposeUtilsKt.toXChaChaOutputPrefix(xChaChaParameters.variant);
               LiteralByteString xChaChaFormat = XChaChaKeyFormat.getDefaultInstance().toByteString();
               String xChaChaTypeUrl = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
               AsciiUtil.toBytes(xChaChaTypeUrl);
               return new EventBuilder(xChaChaFormat, xChaChaTypeUrl, xChaChaPrefix, (byte)27);
            case 4:
               return Color2.serializeXGcmParameters((XGcmParameters)parameters);
            case 5:
               return CommonUtils2.serializeAesCtrHmacParameters((CtrHmacParameters)parameters);
            default:
               return ComposeUtilsKt.serializeGcmSivParameters((GcmSivParameters)parameters);
         }
      }
   }

   @Override
   public final KeyParameters parseParameters(EventBuilder serialization) throws GeneralSecurityException {
      String typeUrl = (String)serialization.typeUrl;
      ParametersParserEntry parser = (ParametersParserEntry)this.parametersParsers.get(typeUrl);
      if (parser == null) {
         throw new GeneralSecurityException(StringUtils.concat("No Parameters Parser for requested key type ", typeUrl, " available"));
      } else {
         // In this table kind 3 is XGcm and kind 5 is AES-GCM, the reverse of the key parser
         // table.
         switch(parser.kind) {
            case 0:
               return DelayUtils.parseEaxParameters((EventBuilder)serialization);
            case 1:
               return CommonUtils.parseChaCha20Parameters((EventBuilder)serialization);
            case 2:
               return ComposeUtilsKt.parseXChaChaParameters((EventBuilder)serialization);
            case 3:
               return Color2.parseXGcmParameters((EventBuilder)serialization);
            case 4:
               return CommonUtils2.parseAesCtrHmacParameters((EventBuilder)serialization);
            case 5:
               return Color2.parseGcmParameters((EventBuilder)serialization);
            default:
               return ComposeUtilsKt.parseGcmSivParameters((EventBuilder)serialization);
         }
      }
   }
}
