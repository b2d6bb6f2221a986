/*
 * Turns a character stream into a lazily read sequence of JSON items, and formats messages without
 * failing on bad arguments. openJsonStream resolves the element type, looks up its serializer in
 * the mapper's module, and builds a buffered lexer. The lexer's first token decides whether items
 * are read as one array or back to back. lenientFormat first turns every argument into text in
 * place, then fills %s placeholders from left to right.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;
import kotlinx.serialization.SerializationStrategy;

public abstract class JsonStreams {
   public static final CardTheme sharedCodec = new CardTheme(1297116843, false, new RentalContentLambda((byte)27));

   public static final ItemSequence openJsonStream(JsonMapper json, StreamInput stream, TypeToken type) {
      InputStreamSource source = new InputStreamSource(stream, null);
      type = TypeResolver.resolve(type);
      SerializationStrategy deserializer = (SerializationStrategy)ChannelFactory.serializerFor(json.serializersModule, type);
      StreamFormat format = StreamFormat.WHITESPACE_SEPARATED;
      ModuleDependencies reader = new ModuleDependencies(source);
      char[] buffer = new char[16384];
      o45ConfigurationHolder: {
      }
      JsonSettings configuration = json.configuration;
      StreamJsonLexer lexer = new StreamJsonLexer(reader, buffer, configuration);
      Object iterator;
      // a leading token 8 means the items are wrapped in one array
      if (lexer.peekToken() == 8) {
         // The opening token is consumed here, so the array iterator gets a lexer already
         // positioned after it.
         lexer.consumeToken((byte) 8);
         format = StreamFormat.ARRAY_WRAPPED;
      } else {
         format = StreamFormat.WHITESPACE_SEPARATED;
      }

      // Each chosen format maps to its iterator: whitespace-separated input reads values back to
      // back, and array-wrapped input reads the elements that follow the consumed opening token.
      switch(format.ordinal()) {
      case 0:
         iterator = new WhitespaceSeparatedIterator(json, lexer, deserializer);
         break;
      case 1:
         iterator = new ArrayWrappedIterator(json, lexer, deserializer);
         break;
      case 2:
         Logger2.error("AbstractJsonLexer.determineFormat must be called beforehand.");
         return null;
      default:
         Preconditions3.unreachable();
         return null;
      }

      return SequenceUtils.singleUse(new ArraySequence(iterator, (byte)1));
   }

   public static String lenientFormat(String template, Object... args) {
      int argCount = args.length;

      // Each slot of the caller's args array is overwritten with its text, so the array is changed
      // after the call.
      for(int index = 0; index < argCount; ++index) {
         Object arg = args[index];
         String text;
         if (arg == null) {
            text = "null";
         } else {
            try {
               text = arg.toString();
            } catch (Exception e) {
               // If toString throws, the exception is logged at WARNING and the argument becomes a
               // marker naming its class, its identity hash in hex and the exception class, such
               // as <Foo@1b6d3586 threw java.lang.IllegalStateException>.
               String identity = StringUtils.concat3(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
               Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
               text = StringUtils.concat5("<", identity, " threw ", e.getClass().getName(), ">");
            }
         }

         args[index] = text;
      }

      int argIndex = 0;
      // The initial capacity is the template length plus 16 chars per argument, so a 10-char
      // template with 3 args starts at 58.
      StringBuilder builder = new StringBuilder(template.length() + (args.length << 4));
      int templateStart = 0;

      while(true) {
         int length = args.length;
         int placeholderStart;
         // The loop stops when the arguments run out or no further %s follows. Placeholders
         // without an argument stay as literal %s, so "%s and %s" with the single arg x gives "x
         // and %s".
         if (argIndex >= length || (placeholderStart = template.indexOf("%s", templateStart)) == -1) {
            builder.append(template, templateStart, template.length());
            // arguments without a placeholder are appended in brackets
            if (argIndex < length) {
               // Leftover arguments follow the whole template, so "a %s" with 1, 2, 3 gives "a 1
               // [2, 3]".
               builder.append(" [");
               builder.append(args[argIndex]);
               int next = argIndex + 1;

               while(true) {
                  argIndex = next;
                  if (next >= args.length) {
                     break;
                  }

                  builder.append(", ");
                  builder.append(args[next]);
                  next = argIndex + 1;
               }

               builder.append(']');
            }

            return builder.toString();
         }

         builder.append(template, templateStart, placeholderStart);
         builder.append(args[argIndex]);
         ++argIndex;
         // Skips the two placeholder characters so the next search starts after them.
         templateStart = placeholderStart + 2;
      }
   }
}
