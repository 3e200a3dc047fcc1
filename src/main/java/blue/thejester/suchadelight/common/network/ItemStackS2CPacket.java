/*
 * Syncs a keg's inventory from server to client. toBytes writes the slot count, each stack and
 * then the position. The buffer constructor reads them back in that same order into a new
 * ItemStackHandler. handle queues work that gives this handler to the keg at that position.
 */
package blue.thejester.suchadelight.common.network;

import blue.thejester.suchadelight.common.blocks.keg.KegBlockEntity;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries every slot of a keg's inventory and the keg's position from the server to the clients.
 */
public class ItemStackS2CPacket {
    private final ItemStackHandler itemStackHandler;
    private final BlockPos pos;

    public ItemStackS2CPacket(ItemStackHandler itemStackHandler, BlockPos pos) {
        this.itemStackHandler = itemStackHandler;
        this.pos = pos;
    }

    /**
     * The reads must match the write order in toBytes: count, stacks, position. The handler is
     * sized from the count that was sent.
     */
    public ItemStackS2CPacket(FriendlyByteBuf buf) {
        int slots = buf.m_130242_();
        this.itemStackHandler = new ItemStackHandler(slots);
        for (int i = 0; i < slots; i++) {
            itemStackHandler.setStackInSlot(i, buf.m_130267_());
        }
        this.pos = buf.m_130135_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130130_(itemStackHandler.getSlots());
        for (int i = 0; i < itemStackHandler.getSlots(); i++) {
            buf.m_130055_(itemStackHandler.getStackInSlot(i));
        }
        buf.m_130064_(pos);
    }

    public void handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            // Client side: the keg at that position in the client's level takes the slots.
            Level level = Minecraft.m_91087_().f_91073_;
            // The work does nothing when no client level is loaded or no keg block entity sits at
            // the position.
            if (level != null && level.m_5776_() && level.m_7702_(pos) instanceof KegBlockEntity keg) {
                keg.setHandler(itemStackHandler);
            }
        });
        // The packet is marked handled at once, before the queued work runs.
        context.setPacketHandled(true);
    }
}
