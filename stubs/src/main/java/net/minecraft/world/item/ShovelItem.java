// Stand-in for Minecraft's ShovelItem (not the real class): a digger for the mineable/shovel block tag.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * No useOn here; Minecraft's shovel also makes paths.
 */
public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(attackDamage, attackSpeed, tier, TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("minecraft", "mineable/shovel")), properties);
    }
}
