// Stand-in for Minecraft's Item (not the real class): an item type with stack size, food, crafting remainder and use/eat behaviour.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistry;

public class Item implements ItemLike {
    // BY_BLOCK: filled by each BlockItem
    public static final Map<Block, Item> f_41373_ = new HashMap<>();

    private final int maxStackSize;
    private final int maxDamage;
    private final Item craftingRemainingItem;
    private final CreativeModeTab category;
    private final FoodProperties foodProperties;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.craftingRemainingItem = properties.craftingRemainingItem;
        this.category = properties.category;
        this.foodProperties = properties.foodProperties;
    }

    // byBlock
    public static Item m_41439_(Block block) {
        return f_41373_.getOrDefault(block, Items.f_41852_);
    }

    // asItem
    @Override
    public Item m_5456_() {
        return this;
    }

    // getMaxStackSize
    public int m_41459_() {
        return maxStackSize;
    }

    // isEdible
    public boolean m_41472_() {
        return foodProperties != null;
    }

    // getFoodProperties
    public FoodProperties m_41473_() {
        return foodProperties;
    }

    // hasCraftingRemainingItem
    public boolean m_41470_() {
        return craftingRemainingItem != null;
    }

    // Forge: the remainder as a stack, or empty
    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        return m_41470_() ? new ItemStack(craftingRemainingItem) : ItemStack.f_41583_;
    }

    // Forge
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return m_41470_();
    }

    // useOn: plain items do nothing on a block
    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    // use: food starts being eaten when the player may eat it
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (m_41472_()) {
            if (player.m_36391_(foodProperties.m_38747_())) {
                player.m_6672_(hand);
                return InteractionResultHolder.m_19096_(stack);
            }
            return InteractionResultHolder.m_19100_(stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    // finishUsingItem: food is eaten (food data, effects, one item less)
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return m_41472_() ? entity.m_5584_(level, stack) : stack;
    }

    // getUseDuration
    public int m_8105_(ItemStack stack) {
        if (m_41472_()) {
            return foodProperties.m_38748_() ? 16 : 32;
        }
        return 0;
    }

    // getUseAnimation
    public UseAnim m_6164_(ItemStack stack) {
        return m_41472_() ? UseAnim.EAT : UseAnim.NONE;
    }

    // getDefaultAttributeModifiers: none for a plain item
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }

    // the registry path, as vanilla prints items
    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistry.of(Registry.f_122904_).getKey(this);
        return id == null ? "unregistered_item" : id.m_135815_();
    }

    // Stand-in for Minecraft's Item.Properties: the settings an item is built from.
    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        Item craftingRemainingItem;
        CreativeModeTab category;
        FoodProperties foodProperties;

        // food
        public Properties m_41489_(FoodProperties food) {
            this.foodProperties = food;
            return this;
        }

        // stacksTo
        public Properties m_41487_(int size) {
            // Minecraft throws here when a durability is already set; this stub just overwrites
            // the stack size.
            this.maxStackSize = size;
            return this;
        }

        // defaultDurability
        public Properties m_41499_(int durability) {
            return maxDamage == 0 ? m_41503_(durability) : this;
        }

        // durability: damageable items don't stack
        public Properties m_41503_(int durability) {
            this.maxDamage = durability;
            this.maxStackSize = 1;
            return this;
        }

        // craftRemainder
        public Properties m_41495_(Item remainder) {
            this.craftingRemainingItem = remainder;
            return this;
        }

        // tab
        public Properties m_41491_(CreativeModeTab tab) {
            this.category = tab;
            return this;
        }
    }
}
