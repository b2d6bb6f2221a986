/*
 * Protocol-buffer message with thirteen optional scalar, boolean or nested fields, two repeated
 * message lists and extension support. Each optional field's presence is tracked by a bit in
 * bitField0. Parsing, size calculation and writing all test the same bits, so an optional value is
 * serialized only when its bit is set. The parsing constructor fills fields tag by tag, freezes
 * the repeated lists and keeps unrecognized bytes for writeTo to emit unchanged. Size and
 * initialization results are computed once and memoized.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TileRequest extends ExtensibleMessageBase {

   public static final ProtoParser PARSER = new ProtoParser((byte)22);
   public static final TileRequest DEFAULT_INSTANCE;
   /**
    * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
    */
   public byte memoizedIsInitialized;
   /**
    * Cached result of getSerializedSize; -1 means not yet computed.
    */
   public int memoizedSerializedSize;
   /**
    * Bytes of fields this class does not recognize, kept so writeTo can emit them again.
    */
   public final ByteSequence unknownFields;
   /**
    * Repeated field 100 holding TileRequestExtra elements; it is written after all other regular
    * fields.
    */
   public List itemList;
   /**
    * Presence bits for the optional fields. The bit order differs from the field numbers: 1 is
    * field 3, 16 is field 6, 2048 is field 14 and 4096 is field 1.
    */
   public int bitField0;
   /**
    * Holds the int of field 14, which is present when bit 2048 of bitField0 is set.
    */
   public int bitField1_;
   /**
    * Fields 5, 10 and 13 nest messages of this same type; after initFields, unset ones point to
    * DEFAULT_INSTANCE.
    */
   public TileRequest tag13Message;
   public int tag12Value;
   public int tag11Value;
   public TileRequest tag10Message;
   public int tag9Value;
   public int tag8Value;
   public int tag7Value;
   public int tag6Value;
   public TileRequest tag5Message;
   public int tag4Value;
   public boolean tag3Flag;
   /**
    * Repeated field 2 holding TileRequestItem elements.
    */
   public List tag2Items;
   public int tag1Value;


   static {
      DEFAULT_INSTANCE = new TileRequest();
      // DEFAULT_INSTANCE is assigned before initFields runs, so its own nested-message fields end
      // up pointing to itself.
      DEFAULT_INSTANCE.initFields();
   }

   /**
    * Takes its unknown fields from the builder and leaves both caches unset.
    */
   public TileRequest(TileRequestBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.unknownFields;
   }

   /**
    * All fields keep Java defaults, including null lists, until initFields is called.
    */
   public TileRequest() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteSequence.EMPTY;
   }

   /**
    * Parses from the stream. Defaults are set first, then each tag sets or appends a value, until
    * tag 0 arrives or the unknown-field handler reports an end.
    */
   public TileRequest(ProtoInput input, ExtensionLookup extensions) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Defaults must come first: absent repeated fields stay empty lists, which isInitialized,
      // getSerializedSize and writeTo iterate without null checks.
      this.initFields();
      ByteSequenceOutput unknownFieldsOutput = new ByteSequenceOutput();
      ProtoOutput unknownFieldsStream = ProtoOutput.newInstance(unknownFieldsOutput, 1);
      // Marks which repeated lists were freshly allocated and so need freezing: 1 for field 2 and
      // 16384 for field 100.
      int mutableBits = 0;
      boolean done = false;

      try {
         while(!done) {
            // A tag is the field number times 8 plus the wire type; for example 802 is field 100
            // with wire type 2, and 24 is field 3 as a varint.
            int tag = input.readTag();
            TileRequestBuilder subBuilder = null;
            switch(tag) {
            case 0:
               done = true;
               break;
            case 8:
               this.bitField0 |= 4096;
               this.tag1Value = input.readInt();
               break;
            case 18:
               // The list is created only on the first element, replacing the shared empty
               // default.
               if((mutableBits & 1) != 1) {
                  this.tag2Items = new ArrayList();
                  mutableBits |= 1;
               }
               this.tag2Items.add(input.readMessage(TileRequestItem.PARSER, extensions));
               break;
            case 24:
               this.bitField0 |= 1;
               // Any nonzero varint counts as true.
               this.tag3Flag = input.readVarint64() != 0L;
               break;
            case 32:
               this.bitField0 |= 2;
               this.tag4Value = input.readInt();
               break;
            case 42:
               // If field 5 was already read, the new occurrence is merged into the old one
               // instead of replacing it; fields 10 and 13 follow the same rule.
               if((this.bitField0 & 4) == 4) {
                  subBuilder = createBuilder(this.tag5Message);
               }
               this.tag5Message = (TileRequest)input.readMessage(PARSER, extensions);
               if(subBuilder != null) {
                  subBuilder.mergeFrom(this.tag5Message);
                  this.tag5Message = subBuilder.buildPartial();
               }
               // The bit is set after the merge check, so the check sees only earlier occurrences.
               this.bitField0 |= 4;
               break;
            case 48:
               this.bitField0 |= 16;
               this.tag6Value = input.readInt();
               break;
            case 56:
               this.bitField0 |= 32;
               this.tag7Value = input.readInt();
               break;
            case 64:
               this.bitField0 |= 8;
               this.tag8Value = input.readInt();
               break;
            case 72:
               this.bitField0 |= 64;
               this.tag9Value = input.readInt();
               break;
            case 82:
               if((this.bitField0 & 256) == 256) {
                  subBuilder = createBuilder(this.tag10Message);
               }
               this.tag10Message = (TileRequest)input.readMessage(PARSER, extensions);
               if(subBuilder != null) {
                  subBuilder.mergeFrom(this.tag10Message);
                  this.tag10Message = subBuilder.buildPartial();
               }
               this.bitField0 |= 256;
               break;
            case 88:
               this.bitField0 |= 512;
               this.tag11Value = input.readInt();
               break;
            case 96:
               this.bitField0 |= 128;
               this.tag12Value = input.readInt();
               break;
            case 106:
               if((this.bitField0 & 1024) == 1024) {
                  subBuilder = createBuilder(this.tag13Message);
               }
               this.tag13Message = (TileRequest)input.readMessage(PARSER, extensions);
               if(subBuilder != null) {
                  subBuilder.mergeFrom(this.tag13Message);
                  this.tag13Message = subBuilder.buildPartial();
               }
               this.bitField0 |= 1024;
               break;
            case 112:
               this.bitField0 |= 2048;
               this.bitField1_ = input.readInt();
               break;
            case 802:
               if((mutableBits & 16384) != 16384) {
                  this.itemList = new ArrayList();
                  mutableBits |= 16384;
               }
               this.itemList.add(input.readMessage(TileRequestExtra.PARSER, extensions));
               break;
            default:
               // Unrecognized tags are copied into unknownFieldsStream; a false result stops
               // parsing.
               if(!this.parseUnknownField(input, unknownFieldsStream, extensions, tag)) {
                  done = true;
               }
               break;
            }
         }
      } catch (InvalidProtoException e) {
         // Attaches the partly filled message so callers can see what was parsed before the error.
         e.unfinishedMessage = this;
         throw sneakyThrow(e);
      } catch (IOException e) {
         // I/O failures are rethrown as InvalidProtoException, unchecked through sneakyThrow.
         InvalidProtoException wrapped = new InvalidProtoException(e.getMessage());
         wrapped.unfinishedMessage = this;
         throw sneakyThrow(wrapped);
      } finally {
         // Runs on failure too, so even a partial message exposes read-only lists.
         if((mutableBits & 1) == 1) {
            this.tag2Items = Collections.unmodifiableList(this.tag2Items);
         }

         if((mutableBits & 16384) == 16384) {
            this.itemList = Collections.unmodifiableList(this.itemList);
         }

         try {
            // Flush errors are swallowed; unknownFields is still assigned from whatever reached
            // the output.
            unknownFieldsStream.flush();
         } catch (IOException ignored) {
         } finally {
            this.unknownFields = unknownFieldsOutput.toByteSequence();
         }

         this.makeExtensionsImmutable();
      }
   }

   /**
    * Returns a fresh builder with message merged in; parsing uses it to merge repeated nested
    * fields, and toBuilder uses it too.
    */
   public static TileRequestBuilder createBuilder(TileRequest message) {
      TileRequestBuilder builder = TileRequestBuilder.create();
      builder.mergeFrom(message);
      return builder;
   }

   @Override
   public final ProtoMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final boolean isInitialized() {
      byte state = this.memoizedIsInitialized;
      if(state == 1) {
         return true;
      } else if(state == 0) {
         return false;
      } else {
         // The checks run in a fixed order: repeated field 2 elements, then each present nested
         // message, then field 100 elements, then extensions. The first failure caches 0.
         for(int index = 0; index < this.tag2Items.size(); ++index) {
            if(!((TileRequestItem)this.tag2Items.get(index)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         // A nested message is checked only when its presence bit is set.
         if((this.bitField0 & 4) == 4 && !this.tag5Message.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if((this.bitField0 & 256) == 256 && !this.tag10Message.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if((this.bitField0 & 1024) == 1024 && !this.tag13Message.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            for(int index = 0; index < this.itemList.size(); ++index) {
               if(!((TileRequestExtra)this.itemList.get(index)).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               }
            }

            if(!this.extensionsAreInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
         }
      }
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      }

      // Field 1 starts the sum, so the running size begins at 0 when field 1 is absent.
      if((this.bitField0 & 4096) == 4096) {
         size = ProtoOutput.computeIntSize(1, this.tag1Value);
      } else {
         size = 0;
      }

      for(int index = 0; index < this.tag2Items.size(); ++index) {
         size += ProtoOutput.computeMessageSize(2, (ProtoMessage)this.tag2Items.get(index));
      }

      if((this.bitField0 & 1) == 1) {
         // A boolean value is a single varint byte, so only the tag size varies.
         size += ProtoOutput.computeTagSize(3) + 1;
      }

      if((this.bitField0 & 2) == 2) {
         size += ProtoOutput.computeIntSize(4, this.tag4Value);
      }

      if((this.bitField0 & 4) == 4) {
         size += ProtoOutput.computeMessageSize(5, this.tag5Message);
      }

      if((this.bitField0 & 16) == 16) {
         size += ProtoOutput.computeIntSize(6, this.tag6Value);
      }

      if((this.bitField0 & 32) == 32) {
         size += ProtoOutput.computeIntSize(7, this.tag7Value);
      }

      if((this.bitField0 & 8) == 8) {
         size += ProtoOutput.computeIntSize(8, this.tag8Value);
      }

      if((this.bitField0 & 64) == 64) {
         size += ProtoOutput.computeIntSize(9, this.tag9Value);
      }

      if((this.bitField0 & 256) == 256) {
         size += ProtoOutput.computeMessageSize(10, this.tag10Message);
      }

      if((this.bitField0 & 512) == 512) {
         size += ProtoOutput.computeIntSize(11, this.tag11Value);
      }

      if((this.bitField0 & 128) == 128) {
         size += ProtoOutput.computeIntSize(12, this.tag12Value);
      }

      if((this.bitField0 & 1024) == 1024) {
         size += ProtoOutput.computeMessageSize(13, this.tag13Message);
      }

      if((this.bitField0 & 2048) == 2048) {
         size += ProtoOutput.computeIntSize(14, this.bitField1_);
      }

      for(int index = 0; index < this.itemList.size(); ++index) {
         size += ProtoOutput.computeMessageSize(100, (ProtoMessage)this.itemList.get(index));
      }

      int withExtensions = this.extensionsSerializedSize() + size;
      // Extensions and preserved unknown bytes are added last, and the total is cached from then
      // on.
      this.memoizedSerializedSize = this.unknownFields.size() + withExtensions;
      return this.memoizedSerializedSize;
   }

   @Override
   public final ProtoMessageBuilder newBuilderForType() {
      return TileRequestBuilder.create();
   }

   @Override
   public final ProtoMessageBuilder toBuilder() {
      return createBuilder(this);
   }

   @Override
   public final void writeTo(ProtoOutput output) {
      // Called only to fill the size cache before any bytes are written; its return value is
      // unused.
      this.getSerializedSize();
      ExtensionFieldWriter extensionWriter = new ExtensionFieldWriter(this);
      // Fields are written in field-number order, 1 to 14 then 100, matching getSerializedSize,
      // while each presence test uses that field's own bit.
      if((this.bitField0 & 4096) == 4096) {
         output.writeInt(1, this.tag1Value);
      }

      for(int index = 0; index < this.tag2Items.size(); ++index) {
         output.writeMessage(2, (ProtoMessage)this.tag2Items.get(index));
      }

      if((this.bitField0 & 1) == 1) {
         int flagValue = this.tag3Flag ? 1 : 0;
         // Field 3 is written by hand as a wire-type-0 tag followed by a raw varint of 0 or 1.
         output.writeTag(3, 0);
         output.writeRawVarint(flagValue);
      }

      if((this.bitField0 & 2) == 2) {
         output.writeInt(4, this.tag4Value);
      }

      if((this.bitField0 & 4) == 4) {
         output.writeMessage(5, this.tag5Message);
      }

      if((this.bitField0 & 16) == 16) {
         output.writeInt(6, this.tag6Value);
      }

      if((this.bitField0 & 32) == 32) {
         output.writeInt(7, this.tag7Value);
      }

      if((this.bitField0 & 8) == 8) {
         output.writeInt(8, this.tag8Value);
      }

      if((this.bitField0 & 64) == 64) {
         output.writeInt(9, this.tag9Value);
      }

      if((this.bitField0 & 256) == 256) {
         output.writeMessage(10, this.tag10Message);
      }

      if((this.bitField0 & 512) == 512) {
         output.writeInt(11, this.tag11Value);
      }

      if((this.bitField0 & 128) == 128) {
         output.writeInt(12, this.tag12Value);
      }

      if((this.bitField0 & 1024) == 1024) {
         output.writeMessage(13, this.tag13Message);
      }

      if((this.bitField0 & 2048) == 2048) {
         output.writeInt(14, this.bitField1_);
      }

      for(int index = 0; index < this.itemList.size(); ++index) {
         output.writeMessage(100, (ProtoMessage)this.itemList.get(index));
      }

      // Extensions bounded by field number 200 follow the regular fields, then the unknown bytes
      // are copied verbatim.
      extensionWriter.writeUntil(200, output);
      output.writeRawBytes(this.unknownFields);
   }

   public final boolean hasTag6Value() {
      // Reports presence through bit 16, so a field 6 explicitly set to 0 still returns true.
      return (this.bitField0 & 16) == 16;
   }

   /**
    * Resets values only and leaves bitField0 untouched. Lists become the shared immutable empty
    * list, and nested messages become DEFAULT_INSTANCE.
    */
   public final void initFields() {
      List emptyList = Collections.EMPTY_LIST;
      this.tag2Items = emptyList;
      this.tag3Flag = false;
      this.tag4Value = 0;
      TileRequest defaultInstance = DEFAULT_INSTANCE;
      this.tag5Message = defaultInstance;
      this.tag8Value = 0;
      this.tag6Value = 0;
      this.tag7Value = 0;
      this.tag9Value = 0;
      this.tag12Value = 0;
      this.tag10Message = defaultInstance;
      this.tag11Value = 0;
      this.tag13Message = defaultInstance;
      this.bitField1_ = 0;
      this.tag1Value = 0;
      this.itemList = emptyList;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler
      // sees the branch end.
      throw (T)thrown;
   }
}
