/*
 * Fixes a bush to one colour through the seed it is given, and turns off growing past the maximum
 * age, so the bush stays at full age. Using a full bush drops one fruit and sends the bush back to
 * age 0. The fruit item's id is worked out from the seed's registry id.
 */
package blue.thejester.suchadelight.common.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * A mystic fruit bush of one colour, planted by its colour's seed. It grows to full age and stays
 * there; a full bush gives its colour's fruit, the item named like its seed.
 */
public class MysticFruitBlock extends UndeterminedMysticFruitBlock {
	private final RegistryObject<Item> seed;

	public MysticFruitBlock(Properties properties, RegistryObject<Item> seed) {
		super(properties);
		this.seed = seed;
	}

	@Override
	protected ItemLike getBaseSeedId() {
		return seed.get();
	}

	@Override
	public boolean canGrowPastMaxAge() {
		return false;
	}

	@Override
	public void growPastMaxAge(BlockState state, ServerLevel level, BlockPos position, RandomSource random) {
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// PASS means a bush that is not full does nothing and lets the use go to other handlers.
		if (!isMaxAge(state)) {
			return InteractionResult.PASS;
		}
		// mystic_seed_<colour> grows mystic_fruit_<colour>.
		ResourceLocation id = seed.getId();
		// Every "seed" in the path becomes "fruit" and the namespace is kept. For example,
		// suchadelight:mystic_seed_red looks up suchadelight:mystic_fruit_red.
		Item fruit = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id.m_135827_(), id.m_135815_().replace("seed", "fruit")));
		m_49840_(level, pos, new ItemStack(fruit));
		// Flag 2 sends the reset to age 0 to clients.
		level.m_7731_(pos, state.m_61124_(AGE, 0), 2);
		// Gives a success result for the side; the argument tells whether this is the client
		// level.
		return InteractionResult.m_19078_(level.f_46443_);
	}
}
