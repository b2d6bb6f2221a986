/*
 * Protobuf-lite style message whose dynamicMethod answers the runtime by action number. It returns
 * a byte flag, message info built around the default instance, a new instance, a builder wrapper,
 * or the shared default instance.
 */
package unnamed;

public final class ProtoMessageData extends GeneratedMessage {
	private static final ProtoMessageData DEFAULT_INSTANCE = new ProtoMessageData();
	private ProtoMessage payload;
	private long timestamp;
	private int flags;
	static {
		registerDefaultInstance(ProtoMessageData.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object dynamicMethod(int action) {
		// The switch is on action minus one. Action 1 returns the byte 1, action 3 the message
		// info, 4 a new instance, 5 a builder wrapper and 6 the default instance.
		int action1 = action - 1;
		switch (action1) {
			case 0:
				return (byte)1;
			case 2: {
				Object[] infoHolder = new Object[]{"", "", ""};
				ProtoMessageData defaultInstance = ProtoMessageData.DEFAULT_INSTANCE;

				return new MessageInfo(defaultInstance, "", infoHolder);
			}
			case 3:
				return new ProtoMessageData();
			case 4:
				return new ProtoMessageWrapper(ProtoMessageData.DEFAULT_INSTANCE);
			case 5:
				return ProtoMessageData.DEFAULT_INSTANCE;
			default:
				throw null;
		}
	}
}
