package blue.thejester.suchadelight.common.network;

import blue.thejester.suchadelight.SuchADelight;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's network channel. register() is called once from common setup; after that packets can
 * be sent.
 */
public class SADMessages {
    /**
     * The same version string is sent and accepted on both sides. A peer reporting any other
     * string fails the check.
     */
    private static final String PROTOCOL_VERSION = "1";

    private static SimpleChannel INSTANCE;
    private static int packetId = 0;

    /**
     * Ids count up from 0 in registration order. Both sides must register the same messages in the
     * same order.
     */
    private static int id() {
        return packetId++;
    }

    public static void register() {
        SimpleChannel net = NetworkRegistry.newSimpleChannel(new ResourceLocation(SuchADelight.MODID, "messages"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
        INSTANCE = net;

        // Server to client: the keg's slots, so the client's keg can draw them.
        net.registerMessage(id(), ItemStackS2CPacket.class, ItemStackS2CPacket::toBytes, ItemStackS2CPacket::new, ItemStackS2CPacket::handle);
    }

    /** Sends the packet to every connected client. */
    public static <MSG> void sendToClients(MSG message) {
        // INSTANCE is set only by register(), so sending before it runs throws.
        INSTANCE.send(PacketDistributor.ALL.noArg(), message);
    }
}
