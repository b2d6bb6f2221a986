/*
 * Protocol-buffer message holding six optional fields: two page counts, a severity enum, line and
 * column numbers, and a version-kind enum. The stream constructor parses wire data, records in
 * presenceBits which fields arrived, and routes unrecognised tags and enum numbers into
 * unknownFields. getSerializedSize and writeTo both emit only fields whose presence bit is set, in
 * field-number order, followed by the unknown bytes. Results are cached in the memo fields.
 * Builders start from the same defaults that parsing uses, ERROR and LANGUAGE_VERSION.
 */
package unnamed;

import java.io.IOException;

public final class ProfileSettings extends GeneratedMessageBase {
    public static final FieldCodec FIELD_CODEC;
    public static final ProfileSettings DEFAULT_INSTANCE;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true and 0 means
     * false.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached byte count from getSerializedSize; -1 means it has not been computed yet.
     */
    public int memoizedSerializedSize;
    public final UnknownFieldSet unknownFields;
    /**
     * Presence mask: 0x1 pageSize_, 0x2 pageCount_, 0x4 severity_, 0x8 lineNumber_, 0x10
     * columnNumber_, 0x20 versionKind_. Only set bits are sized and written, so a field that is
     * flagged is emitted even when it holds its default value.
     */
    public int presenceBits;
    public int pageSize_;
    public int pageCount_;
    public Severity severity_;
    public int lineNumber_;
    public int columnNumber_;
    public VersionKind versionKind_;
    
    /**
     * Takes only the unknown fields from the builder. Both memos start at -1, so size and
     * initialization are computed lazily.
     */
    public ProfileSettings(final SettingsBuilder settingsBuilder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = settingsBuilder.unknownFields;
    }
    
    public ProfileSettings() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }
    
    @Override
    public final AbstractMessageBuilder newBuilderForType() {
        // Builder defaults match the parse defaults, so an unset severity or version kind reads
        // the same on either path.
        final SettingsBuilder settingsBuilder = new SettingsBuilder();
        settingsBuilder.severity = Severity.ERROR;
        settingsBuilder.versionKind = VersionKind.LANGUAGE_VERSION;
        return settingsBuilder;
    }
    
    @Override
    public final AbstractMessageBuilder toBuilder() {
        final SettingsBuilder settingsBuilder = new SettingsBuilder();
        settingsBuilder.severity = Severity.ERROR;
        settingsBuilder.versionKind = VersionKind.LANGUAGE_VERSION;
        // Defaults are set first, and mergeFrom then overlays this message's values on top of
        // them.
        settingsBuilder.mergeFrom(this);
        return settingsBuilder;
    }
    
    public ProfileSettings(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.pageSize_ = 0;
        this.pageCount_ = 0;
        this.severity_ = Severity.ERROR;
        this.lineNumber_ = 0;
        this.columnNumber_ = 0;
        this.versionKind_ = VersionKind.LANGUAGE_VERSION;
        // Unknown data is written through a CodedOutputStream into internalCache and becomes
        // unknownFields once parsing ends.
        final InternalCache internalCache = new InternalCache();
        final CodedOutputStream output = CodedOutputStream.newInstance(internalCache, 1);
        int done = 0;
        try {
            while (done == 0) {
                try {
                    // Each tag is fieldNumber << 3 | wireType. All six known fields are varints
                    // (wire type 0), so field 3 arrives as 3 << 3 = 24. readTag yields 0 at end of
                    // input.
                    final int tag = codedInputStream.readTag();
                    Severity severity = null;
                    VersionKind versionKind = null;
                    if (tag != 0) {
                        if (tag == 8) {
                            this.presenceBits |= 0x1;
                            this.pageSize_ = codedInputStream.readInt32();
                            continue;
                        }
                        if (tag == 16) {
                            this.presenceBits |= 0x2;
                            this.pageCount_ = codedInputStream.readInt32();
                            continue;
                        }
                        if (tag == 24) {
                            // Wire numbers map 0 to WARNING, 1 to ERROR and 2 to HIDDEN; any other
                            // number leaves severity null. For example, value 7 writes tag 24 and
                            // 7 into the unknown output. The 0x4 bit stays clear and severity_
                            // keeps ERROR, yet writeTo re-emits those raw bytes.
                            final int value = codedInputStream.readInt32();
                            switch (value) {
                                default: {
                                    severity = null;
                                    break;
                                }
                                case 2: {
                                    severity = Severity.HIDDEN;
                                    break;
                                }
                                case 1: {
                                    severity = Severity.ERROR;
                                    break;
                                }
                                case 0: {
                                    severity = Severity.WARNING;
                                    break;
                                }
                            }
                            if (severity == null) {
                                // Unknown enum values are kept as unknown fields
                                output.writeUInt32NoTag(tag);
                                output.writeUInt32NoTag(value);
                                continue;
                            }
                            // A recognised number sets the presence bit. A repeated tag overwrites
                            // the earlier value, so the last occurrence wins, as for every field
                            // here.
                            this.presenceBits |= 0x4;
                            this.severity_ = severity;
                            continue;
                        }
                        if (tag == 32) {
                            this.presenceBits |= 0x8;
                            this.lineNumber_ = codedInputStream.readInt32();
                            continue;
                        }
                        if (tag == 40) {
                            this.presenceBits |= 0x10;
                            this.columnNumber_ = codedInputStream.readInt32();
                            continue;
                        }
                        if (tag == 48) {
                            // Uses the same scheme as severity: 0 is LANGUAGE_VERSION, 1 is
                            // COMPILER_VERSION, 2 is API_VERSION, and anything else goes to the
                            // unknown fields untouched.
                            final int kindValue = codedInputStream.readInt32();
                            switch (kindValue) {
                                default: {
                                    versionKind = null;
                                    break;
                                }
                                case 2: {
                                    versionKind = VersionKind.API_VERSION;
                                    break;
                                }
                                case 1: {
                                    versionKind = VersionKind.COMPILER_VERSION;
                                    break;
                                }
                                case 0: {
                                    versionKind = VersionKind.LANGUAGE_VERSION;
                                    break;
                                }
                            }
                            if (versionKind == null) {
                                output.writeUInt32NoTag(tag);
                                output.writeUInt32NoTag(kindValue);
                                continue;
                            }
                            this.presenceBits |= 0x20;
                            this.versionKind_ = versionKind;
                            continue;
                        }
                        // Any other tag is copied into the unknown output by skipField. When
                        // skipField returns false, parsing stops as if input had ended.
                        if (codedInputStream.skipField(tag, output)) {
                            continue;
                        }
                    }
                    // Reached for tag 0 or a false skipField result, and ends the loop normally.
                    done = 1;
                }
                catch (InvalidProtocolBufferException ex) {
                    // Attaching this partially filled message lets callers inspect the fields that
                    // were read before the failure.
                    ex.unfinishedMessage = this;
                    throw ex;
                }
                catch (IOException ex) {
                    // Plain I/O failures are wrapped so callers see one exception type, with the
                    // same partial message attached.
                    final InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ex.getMessage());
                    invalidProtocolBufferException.unfinishedMessage = this;
                    throw invalidProtocolBufferException;
                }
            }
        }
        finally {
            // Runs on success and on failure. The flush pushes buffered unknown bytes into
            // internalCache, and a flush error is dropped so it cannot replace the parse
            // exception.
            try {
                output.flush();
            }
            catch (IOException ex2) {}
            // Assigned in finally so the final field is set on every path, including failed
            // parses.
            this.unknownFields = internalCache.toUnknownFields();
        }
    }
    
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // No field is required, so the first call caches 1 and every later call returns true from
        // the memo.
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize;
        // Returns the memo when it is set, so the sum below runs at most once per instance.
        if ((memoizedSerializedSize = this.memoizedSerializedSize) != -1) {
            return memoizedSerializedSize;
        }
        int n = 0;
        // Each present field adds its tag size plus its varint size. For example, pageSize_ = 5
        // alone costs 1 + 1 = 2 bytes, while a negative int32 costs 1 + 10.
        if ((this.presenceBits & 0x1) == 0x1) {
            n = CodedOutputStream.computeInt32Size(1, this.pageSize_);
        }
        if ((this.presenceBits & 0x2) == 0x2) {
            n += CodedOutputStream.computeInt32Size(2, this.pageCount_);
        }
        if ((this.presenceBits & 0x4) == 0x4) {
            // Enums are sized by their wire number, not by their ordinal.
            n += CodedOutputStream.computeEnumSize(3, this.severity_.number);
        }
        if ((this.presenceBits & 0x8) == 0x8) {
            n += CodedOutputStream.computeInt32Size(4, this.lineNumber_);
        }
        if ((this.presenceBits & 0x10) == 0x10) {
            n += CodedOutputStream.computeInt32Size(5, this.columnNumber_);
        }
        int n2 = n;
        if ((this.presenceBits & 0x20) == 0x20) {
            n2 = n + CodedOutputStream.computeEnumSize(6, this.versionKind_.number);
        }
        // Unknown fields are counted too, so re-serialising a parsed message keeps its full
        // length.
        return this.memoizedSerializedSize = n2 + this.unknownFields.size();
    }
    
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) {
        // Called first to fill the size memo. The writes below follow the same presence checks and
        // field order as the size calculation.
        this.getSerializedSize();
        if ((this.presenceBits & 0x1) == 0x1) {
            codedOutputStream.writeInt32(1, this.pageSize_);
        }
        if ((this.presenceBits & 0x2) == 0x2) {
            codedOutputStream.writeInt32(2, this.pageCount_);
        }
        if ((this.presenceBits & 0x4) == 0x4) {
            codedOutputStream.writeEnum(3, this.severity_.number);
        }
        if ((this.presenceBits & 0x8) == 0x8) {
            codedOutputStream.writeInt32(4, this.lineNumber_);
        }
        if ((this.presenceBits & 0x10) == 0x10) {
            codedOutputStream.writeInt32(5, this.columnNumber_);
        }
        if ((this.presenceBits & 0x20) == 0x20) {
            codedOutputStream.writeEnum(6, this.versionKind_.number);
        }
        // Unknown fields go last as raw bytes, exactly as they were captured during parsing.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }
    
    static {
        // DEFAULT_INSTANCE has presenceBits 0 and empty unknown fields, so it serialises to zero
        // bytes even though its values mirror the parse defaults.
        FIELD_CODEC = new FieldCodec((byte)28);
        (DEFAULT_INSTANCE = new ProfileSettings()).pageSize_ = 0;
        ProfileSettings.DEFAULT_INSTANCE.pageCount_ = 0;
        ProfileSettings.DEFAULT_INSTANCE.severity_ = Severity.ERROR;
        ProfileSettings.DEFAULT_INSTANCE.lineNumber_ = 0;
        ProfileSettings.DEFAULT_INSTANCE.columnNumber_ = 0;
        ProfileSettings.DEFAULT_INSTANCE.versionKind_ = VersionKind.LANGUAGE_VERSION;
    }
}
