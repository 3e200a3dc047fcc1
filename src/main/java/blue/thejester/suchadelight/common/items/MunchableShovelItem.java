package blue.thejester.suchadelight.common.items;

import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;

/**
 * A shovel that can be eaten: the food comes from its properties, the digging from its tier.
 */
public class MunchableShovelItem extends ShovelItem {

    public MunchableShovelItem(float attackDamage, float attackSpeed, Tier tier, Properties properties) {
        // Damage and speed come first here, while the parent takes the tier first.
        super(tier, attackDamage, attackSpeed, properties);
    }
}
