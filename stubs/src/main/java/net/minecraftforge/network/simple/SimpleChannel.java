// Stand-in for Forge's SimpleChannel (not the real class): a loopback channel; a message sent to clients is encoded, decoded and handled on the client side at once.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final String protocolVersion;
    private final Map<Class<?>, Registration<?>> messages = new LinkedHashMap<>();
    private final List<Object> sent = new ArrayList<>();

    public SimpleChannel(ResourceLocation name, String protocolVersion) {
        this.name = name;
        this.protocolVersion = protocolVersion;
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        for (Registration<?> r : messages.values()) {
            if (r.index == index) {
                throw new IllegalArgumentException("Message index " + index + " already used on " + name);
            }
        }
        messages.put(messageType, new Registration<>(index, encoder, decoder, messageConsumer));
    }

    /** Sends to the target; on the loopback every target is the one client. */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        @SuppressWarnings("unchecked")
        Registration<MSG> registration = (Registration<MSG>) messages.get(message.getClass());
        if (registration == null) {
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        }
        sent.add(message);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        registration.encoder.accept(message, buf);
        MSG received = registration.decoder.apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context(true);
        // The handler runs on the calling thread before send returns, with a context made just for
        // this call, and the handled flag it sets is never read; in Forge the message crosses the
        // connection and is handled later on the receiving side.
        registration.handler.accept(received, () -> context);
    }

    public ResourceLocation getName() {
        return name;
    }

    /** The message classes registered, in registration order. */
    public List<Class<?>> getMessageTypes() {
        return List.copyOf(messages.keySet());
    }

    private record Registration<MSG>(int index, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
            BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
    }
}
