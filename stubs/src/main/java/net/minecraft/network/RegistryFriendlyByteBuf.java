// Stand-in for Minecraft's RegistryFriendlyByteBuf: a growing byte buffer with a read index.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

public class RegistryFriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readIndex;

    public void writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            written.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        written.write(value);
    }

    public int readVarInt() {
        byte[] bytes = written.toByteArray();
        int value = 0;
        // No five-byte limit here, unlike the game, which throws on a longer VarInt.
        for (int shift = 0; ; shift += 7) {
            byte b = bytes[readIndex++];
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
    }
}
