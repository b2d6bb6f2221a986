/*
 * Reads the payload of an HTTP/2 header block that spans CONTINUATION frames. When the current
 * frame's bytes run out, read skips that frame's padding and parses the next 9-byte frame header:
 * 3-byte length, type, flags and 4-byte stream id. It keeps serving bytes until a frame with the
 * END_HEADERS flag (0x4) is used up. The fields carry frame state between calls, so reads on one
 * instance must be sequential.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ContinuationSource implements ByteSource {
	public final BufferedSource source;
	public int flags;
	/**
	 * Bytes left in the current frame; zero makes read fetch the next frame header first.
	 */
	public int length;

	public int streamId;
	public int padding;

	public ContinuationSource(final BufferedSource source) {
		this.source = source;
	}

	@Override
	public void close() {
	}

	@Override
	public long read(final long byteCount, final Buffer buffer) {
		try {
			buffer.getClass();
			while (true) {
				final int length = this.length;
				final BufferedSource source = this.source;
				if (length != 0) {
					break;
				}
				source.skip(this.padding);
				this.padding = 0;
				// The flags are those of the frame just finished, so END_HEADERS ends the stream
				// only after its payload is consumed.
				if ((this.flags & 0x4) != 0x0) {
					return -1L;
				}
				final int streamId = this.streamId;
				final int frameLength = this.length = Http2Utils.readMedium(source);
				final int type = source.readByte() & 0xFF;
				this.flags = (source.readByte() & 0xFF);
				final Logger logger = Http2Logging.logger;
				if (logger.isLoggable(Level.FINE)) {
					final FrameNames kFrameNames = Http2FrameLogger.frameNames;
					logger.fine(Http2FrameLogger.formatFrame(true, this.streamId, frameLength, type, this.flags));
				}
				// The top bit of an HTTP/2 stream identifier is reserved, so it is masked off.
				this.streamId = (source.readInt() & Integer.MAX_VALUE);
				if (type != 9) {
					throw new IOException(type + " != TYPE_CONTINUATION");
				}
				// A frame on the same stream goes round the loop again; a different stream id is
				// logged and reported as 0 bytes read.
				if (this.streamId == streamId) {
					continue;
				}
				ErrorLogger.logError("TYPE_CONTINUATION streamId changed");
				return 0L;
			}
			// Reads at most the frame's remaining bytes. For example, 100 requested with 30 left
			// reads up to 30 and leaves length at 0 for the next call.
			final long read = source.read(Math.min(byteCount, this.length), buffer);
			if (read == -1L) {
				return -1L;
			}
			this.length -= (int)read;
			return read;
		} catch (final Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public Timeout timeout() {
		return this.source.source.timeout();
	}

	// Lets checked exceptions pass through a method that does not declare them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
