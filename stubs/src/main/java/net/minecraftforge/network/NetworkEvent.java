// Stand-in for Forge's NetworkEvent (not the real class): holds the Context a message handler gets.
package net.minecraftforge.network;

import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    /** The receiving side's context; on the loopback, enqueued work runs at once. */
    public static class Context {
        private final boolean toClient;
        private boolean packetHandled;

        public Context(boolean toClient) {
            this.toClient = toClient;
        }

        public void enqueueWork(Runnable runnable) {
            // Forge defers this to the main thread.
            runnable.run();
        }

        public void setPacketHandled(boolean handled) {
            this.packetHandled = handled;
        }

        /** Whether the message is received on the client. */
        public boolean isClientSide() {
            return toClient;
        }
    }
}
