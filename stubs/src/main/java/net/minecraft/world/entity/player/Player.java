// Stand-in for Minecraft's Player (not the real class): a living entity with an inventory (hands are its selected and off-hand slots), food data and the messages shown to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final FoodData foodData = new FoodData();
    private final List<Component> messages = new ArrayList<>();

    public Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    // getInventory
    public Inventory m_150109_() {
        return inventory;
    }

    // getFoodData
    public FoodData m_36324_() {
        return foodData;
    }

    // getItemInHand: the selected slot or the off-hand slot
    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0);
    }

    // setItemInHand
    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            inventory.f_35974_.set(inventory.f_35977_, stack);
        } else {
            inventory.f_35976_.set(0, stack);
        }
    }

    // canEat
    public boolean m_36391_(boolean canAlwaysEat) {
        // Minecraft also lets an invulnerable (creative) player eat when full; this stub has no
        // such check.
        return canAlwaysEat || foodData.m_38721_();
    }

    // eat: food data first, then effects and one item less
    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        foodData.m_38712_(stack.m_41720_(), stack);
        return super.m_5584_(level, stack);
    }

    // drop: the stack becomes an item entity at the player's position
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) {
            return null;
        }
        ItemEntity entity = new ItemEntity(f_19853_, m_20185_(), m_20186_() + 1.3, m_20189_(), stack);
        f_19853_.m_7967_(entity);
        return entity;
    }

    // displayClientMessage: kept in order
    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }

    // the messages shown so far
    public List<Component> messages() {
        return messages;
    }
}
