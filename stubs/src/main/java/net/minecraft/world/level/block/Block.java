// Stand-in for Minecraft's Block (not the real class): a kind of block with its state definition, default state and the overridable block behaviour.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistry;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultBlockState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        this.m_7926_(builder);
        this.f_49792_ = builder.m_61101_(Block::m_49966_, BlockState::new);
        this.m_49959_(this.f_49792_.m_61090_());
    }

    // box: a shape in sixteenths of a block
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.m_83048_(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    // isFaceFull: here, whether the shape is the full block
    public static boolean m_49918_(VoxelShape shape, Direction face) {
        return Shapes.m_83144_().equals(shape);
    }

    // updateOrDestroy: puts a neighbour's updated state, or breaks it when it became air
    public static void m_49908_(BlockState oldState, BlockState newState, LevelAccessor level, BlockPos pos, int flags,
                                int recursionLeft) {
        if (newState != oldState) {
            if (newState.m_60795_()) {
                if (!level.m_5776_()) {
                    level.m_7740_(pos, (flags & 32) == 0, null, recursionLeft);
                }
            } else {
                level.m_6933_(pos, newState, flags & -33, recursionLeft);
            }
        }
    }

    // popResource: drops a stack as an item entity in the middle of the block
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        if (!level.f_46443_ && !stack.m_41619_()) {
            // Always the exact centre, with no doTileDrops check; Minecraft's jitters the spot and
            // obeys that rule.
            level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D,
                    pos.m_123343_() + 0.5D, stack));
        }
    }

    // getDrops: what the block's loaded loot table (ns:blocks/path) gives for this state, then the global loot modifiers
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos,
                                           BlockEntity blockEntity, Entity entity, ItemStack tool) {
        ResourceLocation id = ForgeRegistry.of(Registry.f_122901_).getKey(state.m_60734_());
        // Only state and tool reach the loot context, and the table comes from the registry id;
        // Minecraft's also passes origin, block entity and breaker.
        return StandInHost.loot(new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_()), new LootContext.Builder(level)
                .m_78972_(LootContextParams.f_81461_, state).m_78972_(LootContextParams.f_81463_, tool).create());
    }

    // dropResources
    public static void m_49950_(BlockState state, Level level, BlockPos pos) {
        m_49892_(state, level, pos, null, null, ItemStack.f_41583_);
    }

    // dropResources (with block entity, breaker and tool)
    public static void m_49892_(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity,
                                ItemStack tool) {
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            for (ItemStack stack : m_49874_(state, serverLevel, pos, blockEntity, entity, tool)) {
                m_49840_(level, pos, stack);
            }
        }
    }

    // createBlockStateDefinition: subclasses add their properties
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    // registerDefaultState
    protected final void m_49959_(BlockState state) {
        this.defaultBlockState = state;
    }

    // defaultBlockState
    public final BlockState m_49966_() {
        return defaultBlockState;
    }

    // getStateDefinition
    public StateDefinition<Block, BlockState> m_49965_() {
        return f_49792_;
    }

    // isRandomlyTicking
    public boolean m_6724_(BlockState state) {
        return this.f_60445_;
    }

    // getStateForPlacement
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_();
    }

    // setPlacedBy
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
    }

    // playerDestroy: drops what the block drops
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity,
                        ItemStack tool) {
        m_49892_(state, level, pos, blockEntity, player, tool);
    }

    // getCloneItemStack
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    // asItem: the item that places this block, or air
    @Override
    public Item m_5456_() {
        return Item.m_41439_(this);
    }

    // Forge: canSustainPlant: a bush may grow here when it may be placed on this block
    public boolean canSustainPlant(BlockState state, BlockGetter level, BlockPos pos, Direction facing, Block plantable) {
        return plantable instanceof BushBlock bush && bush.m_6266_(state, level, pos);
    }

    // Forge: isFertile: moist farmland
    public boolean isFertile(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60713_(Blocks.f_50093_) && state.m_61143_(BlockStateProperties.f_61423_) > 0;
    }

    // Forge: isLadder
    public boolean isLadder(BlockState state, LevelReader level, BlockPos pos, LivingEntity entity) {
        return state.m_204336_(BlockTags.f_13082_);
    }

    // Forge: isFlammable
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return getFlammability(state, level, pos, direction) > 0;
    }

    // Forge: getFlammability (no fire spread here: 0 unless a block says otherwise)
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 0;
    }

    // Forge: getFireSpreadSpeed
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Always 0 here; Forge's reads the fire block's odds for this state.
        return 0;
    }

    // Forge: getToolModifiedState (null: the tool does nothing to this block)
    public BlockState getToolModifiedState(BlockState state, UseOnContext context, ToolAction toolAction,
                                           boolean simulate) {
        // Always null here; Forge's default gives, for one, the stripped log for an axe's strip
        // action.
        return null;
    }

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistry.of(Registry.f_122901_).getKey(this);
        return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}";
    }
}
