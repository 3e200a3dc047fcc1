/*
 * Generates the blockstate files and block models for the mod's blocks during a Forge data
 * generation run. The provider calls registerStatesAndModels, which sends each block to a helper
 * suited to its shape. Storage blocks get new bottom/top cube models, and crops get cross models
 * picked by their age value. Logs, wood, doors, trapdoors, buttons and pressure plates use the
 * base provider's helpers. Feast, pie and keg blocks map each state to an existing model file or
 * to a child of one, with a Y rotation.
 */
package blue.thejester.suchadelight.data.models;

import blue.thejester.suchadelight.common.blocks.BabyCucumberVineBlock;
import blue.thejester.suchadelight.common.blocks.CornTopBlock;
import blue.thejester.suchadelight.common.blocks.CustomBushCropBlock;
import blue.thejester.suchadelight.common.blocks.DoubleCropBottom;
import blue.thejester.suchadelight.common.blocks.MysticFruitBlock;
import blue.thejester.suchadelight.common.blocks.OlivesBlock;
import blue.thejester.suchadelight.common.blocks.SixStageCropBlock;
import blue.thejester.suchadelight.common.blocks.UndeterminedMysticFruitBlock;
import blue.thejester.suchadelight.common.blocks.keg.KegBlock;
import blue.thejester.suchadelight.common.registry.SADBlocks;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;

import vectorwing.farmersdelight.common.block.FeastBlock;
import vectorwing.farmersdelight.common.block.PieBlock;

public class BlockStates extends BlockStateProvider implements ModelGenerationUtils {


	/**
	 * Passes "suchadelight" as the namespace, so every generated model and blockstate is written
	 * under that mod id.
	 */
	public BlockStates(DataGenerator gen, ExistingFileHelper exFileHelper) {
		super(gen, "suchadelight", exFileHelper);
	}

	@Override
	protected void registerStatesAndModels() {

		crateBlockModel( SADBlocks.EGGPLANT_CRATE.get(), "eggplant");
		crateBlockModel( SADBlocks.CORN_CRATE.get(), "corn");
		crateBlockModel( SADBlocks.CUCUMBER_CRATE.get(), "cucumber");
		crateBlockModel( SADBlocks.PEPPER_CRATE.get(), "pepper");
		crateBlockModel( SADBlocks.PINEAPPLE_CRATE.get(), "pineapple");

		caskBlockModel( SADBlocks.OLIVES_CASK.get(), "olives");
		caskBlockModel( SADBlocks.MYSTIC_CASK_BLUE.get(), "mystic_blue");
		caskBlockModel( SADBlocks.MYSTIC_CASK_BLACK.get(), "mystic_black");
		caskBlockModel( SADBlocks.MYSTIC_CASK_WHITE.get(), "mystic_white");
		caskBlockModel( SADBlocks.MYSTIC_CASK_RED.get(), "mystic_red");
		caskBlockModel( SADBlocks.MYSTIC_CASK_GOLD.get(), "mystic_gold");

		sackBlockModel( SADBlocks.BEANS_SACK.get(), "beans");
		sackBlockModel( SADBlocks.CINNAMON_SACK.get(), "cinnamon");
		sackBlockModel( SADBlocks.TEA_SACK.get(), "tea");
		sackBlockModel( SADBlocks.PEANUT_SACK.get(), "peanut");

		// The eggplant bottom's models are named after the block, but its textures are read from
		// "eggplant_stageN" paths.
		agedCrossBlockModel( SADBlocks.EGGPLANT_CROP_BOTTOM.get(), DoubleCropBottom.AGE, "eggplant");
		// Baby cucumber ages 0 to 4 map to sprites 0,1,2,3,3, so ages 3 and 4 share the stage3
		// model and texture.
		lowFidelityAgedCrossBlockModel( SADBlocks.BABY_CUCUMBER_VINE.get(), BabyCucumberVineBlock.AGE, "cucumber_baby", Lists.newArrayList(0,1,2,3,3));

		simpleCross( SADBlocks.WILD_EGGPLANT.get());

		logBlock((RotatedPillarBlock) SADBlocks.CINNAMON_LOG.get());
		logBlock((RotatedPillarBlock) SADBlocks.STRIPPED_CINNAMON_LOG.get());

		// Wood blocks reuse the matching log's texture for both the side and the end, so every
		// face shows bark.
		ResourceLocation logTex = blockResourcePath(SADBlocks.CINNAMON_LOG.get());
		axisBlock( (RotatedPillarBlock) SADBlocks.CINNAMON_WOOD.get(), logTex, logTex);
		logTex = blockResourcePath(SADBlocks.STRIPPED_CINNAMON_LOG.get());
		axisBlock( (RotatedPillarBlock) SADBlocks.STRIPPED_CINNAMON_WOOD.get(), logTex, logTex);

		simpleBlock( SADBlocks.CINNAMON_PLANKS.get());
		simpleClear( SADBlocks.CINNAMON_LEAVES.get());
		simpleCross( SADBlocks.CINNAMON_SAPLING.get());

		// The door halves use separate bottom and top textures with the cutout render type, so
		// their transparent pixels are not drawn.
		doorBlockWithRenderType(
				(DoorBlock) SADBlocks.CINNAMON_DOOR.get(),
				new ResourceLocation("suchadelight", "block/cinnamon_door_bottom"),
				new ResourceLocation("suchadelight", "block/cinnamon_door_top"),
				"cutout"
		);

		trapdoorBlockWithRenderType(
				(TrapDoorBlock) SADBlocks.CINNAMON_TRAPDOOR.get(),
				blockTexture(SADBlocks.CINNAMON_TRAPDOOR.get()),
				true,
				"cutout"
				);

		// The button and pressure plate have no textures of their own and take the planks texture.
		buttonBlock((ButtonBlock) SADBlocks.CINNAMON_BUTTON.get(), blockTexture(SADBlocks.CINNAMON_PLANKS.get()));
		pressurePlateBlock((PressurePlateBlock) SADBlocks.CINNAMON_PRESSURE_PLATE.get(), blockTexture(SADBlocks.CINNAMON_PLANKS.get()));


		agedCrossBlockModel( SADBlocks.CORN_CROP_BOTTOM.get(), DoubleCropBottom.AGE, "corn");
		// Corn top ages 0 to 5 map to sprites 0,0,0,1,1,2, so the six ages produce only three
		// distinct models.
		lowFidelityAgedCrossBlockModel( SADBlocks.CORN_CROP_TOP.get(), CornTopBlock.AGE, "corn_top", Lists.newArrayList(0,0,0,1,1,2));

		// Without a texture key, each model name and its texture path are the same
		// "<block>_stageN" string.
		agedCrossBlockModel( SADBlocks.OLIVE_VINE.get(), OlivesBlock.AGE);
		agedCrossBlockModel( SADBlocks.PEANUT_CROP.get(), SixStageCropBlock.AGE);

		simpleCross( SADBlocks.WILD_PEPPERS.get());
		simpleCross( SADBlocks.WILD_PEANUT.get());

		agedCrossBlockModel( SADBlocks.PINEAPPLE_SHRUB.get(), CustomBushCropBlock.Age5.AGE);
		agedCrossBlockModel( SADBlocks.TEA_SHRUB.get(), CustomBushCropBlock.Age3.AGE);

		agedCrossBlockModel( SADBlocks.MYSTIC_FRUIT.get(), UndeterminedMysticFruitBlock.AGE);
		agedCrossBlockModel( SADBlocks.MYSTIC_FRUIT_BLACK.get(), MysticFruitBlock.AGE);
		agedCrossBlockModel( SADBlocks.MYSTIC_FRUIT_BLUE.get(), MysticFruitBlock.AGE);
		agedCrossBlockModel( SADBlocks.MYSTIC_FRUIT_GOLD.get(), MysticFruitBlock.AGE);
		agedCrossBlockModel( SADBlocks.MYSTIC_FRUIT_RED.get(), MysticFruitBlock.AGE);
		agedCrossBlockModel( SADBlocks.MYSTIC_FRUIT_WHITE.get(), MysticFruitBlock.AGE);


		// Feast Blocks
		feastBlock((FeastBlock) SADBlocks.FRIED_CHICKEN_DINNER_BLOCK.get());
		feastBlock((FeastBlock) SADBlocks.SALMON_EN_CROUTE_BLOCK.get());
		feastBlock((FeastBlock) SADBlocks.ENCHILADAS_BLOCK.get());
		feastBlock((FeastBlock) SADBlocks.SCHOOL_LUNCH_PLATTER_BLOCK.get());
		feastBlock((FeastBlock) SADBlocks.PIZZA_TOWER_BLOCK.get());
		feastBlock((FeastBlock) SADBlocks.PINEAPPLE_CURRY_RICE_BLOCK.get());

		pieBlock(SADBlocks.BUTTERSCOTCH_PIE.get());
		pieBlock(SADBlocks.CHEESE_WHEEL.get());
		pieBlock(SADBlocks.CHORAL_CHEESE_WHEEL.get());
		pieBlock(SADBlocks.BLUE_CHEESE_WHEEL.get());
		pieBlock(SADBlocks.CRIMSON_CHEESE_WHEEL.get());

		// Each keg state becomes a child of "keg" or "keg_open" that binds two textures chosen by
		// the keg's STATE value.
		getVariantBuilder(SADBlocks.KEG.get()).forAllStates(state -> {
			String kegState = state.m_61143_(KegBlock.STATE).m_7912_();
			boolean open = state.m_61143_(KegBlock.OPEN);
			// The facing is turned into an int and multiplied by 90, so each step is a quarter
			// turn about Y.
			int facing = state.m_61143_(KegBlock.FACING).m_122416_() * 90;

			ResourceLocation parentName = new ResourceLocation("suchadelight", "keg" + (open ? "_open" : ""));
			// The child model name joins the parent path and the state name; for example, an open
			// keg gives "keg_open_" plus that name. This keeps one model per open/state pair.
			String stageName = parentName.m_135815_() + "_" + kegState;
			ResourceLocation texKey = new ResourceLocation("suchadelight", "block/keg_side_" + kegState);
			ResourceLocation goopKey = new ResourceLocation("suchadelight", "block/keg_goop_" + kegState);

			return ConfiguredModel.builder()
					.modelFile(models().withExistingParent(stageName, parentName)
							.texture("stagetex", texKey)
							.texture("gooptex", goopKey))
					.rotationY(facing)
					.build();

		});

	}

	/**
	 * Points every pie state at a hand-made model and adds no new geometry, so those model files
	 * must already exist or the existing-file check fails.
	 */
	public void pieBlock(Block block) {
		getVariantBuilder(block).forAllStates(state -> {
			int bites = state.m_61143_(PieBlock.BITES);
			// A state with no bites uses the base model. One with 3 bites uses "<name>_slice3".
			String suffix = (bites > 0) ? "_slice"+bites : "";
			return ConfiguredModel.builder()
					.modelFile(existingModel(getBlockName(block)+suffix))
					.rotationY(((int) state.m_61143_(PieBlock.FACING).m_122435_() + 180) % 360)
					.build();
		});
	}



	/**
	 * Both overloads wrap a path as an existing model file, so the provider's existing-file helper
	 * checks that the file is present rather than generating it.
	 */
	public ModelFile existingModel(Block block){
		return new ModelFile.ExistingModelFile(blockResourcePath(block), models().existingFileHelper);
	}

	public ModelFile existingModel(String path){
		return new ModelFile.ExistingModelFile(blockResourcePath(path), models().existingFileHelper);
	}

	private void feastBlock(FeastBlock block) {
		getVariantBuilder(block).forAllStates(state -> {
			IntegerProperty servingsProperty = block.getServingsProperty();
			int servings = state.m_61143_(servingsProperty);
			// The stage counts servings already eaten. With a maximum of 4, 4 servings left gives
			// stage0 and 1 left gives stage3.
			String suffix = "_stage"+(block.getMaxServings()-servings);

			// An emptied feast shows "_leftover" when the block has leftovers. Otherwise it shows
			// the stage numbered two less than the number of possible servings values. If servings
			// runs 0 to 4, that is five values and so stage3, the same model as one serving left.
			if(servings == 0){
				suffix = block.hasLeftovers ? "_leftover" : "_stage"+(servingsProperty.m_6908_().toArray().length - 2);
			}
			// Rotation uses the same half-turn offset as pieBlock, so feast and pie models face
			// the same way for a given facing.
			return ConfiguredModel.builder()
					.modelFile(existingModel(getBlockName(block) + suffix))
					.rotationY(((int) state.m_61143_(FeastBlock.FACING).m_122435_() + 180) % 360)
					.build();
		});
	}

	/**
	 * Builds a plain cross model from the block's own texture, with cutout so the gaps between
	 * leaves or stems stay see-through.
	 */
	private void simpleCross(Block block){
		simpleBlock(block, models().cross(getBlockName(block), blockResourcePath(block)).renderType("cutout"));
	}

	/**
	 * Builds a full cube with the same texture on all faces, but with cutout rendering, as used
	 * for the leaves.
	 */
	private void simpleClear(Block block){
		simpleBlock(block, models().cubeAll(getBlockName(block), blockResourcePath(block)).renderType("cutout"));
	}

	/**
	 * Names each model after the block plus the string form of the half property. Both the model
	 * and its texture use that same name.
	 */
	private void doublePlant(Block block, EnumProperty half) {
		getVariantBuilder(block).forAllStates(state -> {
			String suffix = state.m_61143_(half).toString();
			String stageName = getBlockName(block) + "_" + suffix;
			return ConfiguredModel.builder()
					.modelFile(models().cross(stageName, blockResourcePath(stageName)).renderType("cutout"))
					.build();
		});
	}

	// Creates a JSON model for Cask Blocks
	private void caskBlockModel(Block block, String crop) {
		// Only the top texture depends on the crop. Every cask shares "cask_side" and
		// "cask_bottom".
		simpleBlock(block,
				models().cubeBottomTop(
						getBlockName(block),
						blockResourcePath("cask_side"),
						blockResourcePath("cask_bottom"),
						blockResourcePath("cask_" + crop + "_top")
				)
		);
	}

	// Creates a JSON model for Crate Blocks
	private void crateBlockModel(Block block, String crop) {
		// Unlike casks and sacks, crates take both the side and top textures from the crop name
		// and share only "crate_bottom".
		simpleBlock(block,
				models().cubeBottomTop(
						getBlockName(block),
						blockResourcePath("crate_" + crop + "_side"),
						blockResourcePath("crate_bottom"),
						blockResourcePath("crate_" + crop + "_top")
				)
		);
	}

	// Creates a JSON model for Sack Blocks
	private void sackBlockModel(Block block, String crop) {
		// Sacks share their side and bottom textures, and each crop supplies only
		// "sack_<crop>_top".
		simpleBlock(block,
				models().cubeBottomTop(
						getBlockName(block),
						blockResourcePath("sack_side"),
						blockResourcePath("sack_bottom"),
						blockResourcePath("sack_" + crop + "_top")
				)
		);
	}

	/**
	 * Creates one cross model for each age value found in the block's states, so the textures
	 * "<block>_stage0" up to the highest age must all exist.
	 */
	private void agedCrossBlockModel(Block block, IntegerProperty age){
		getVariantBuilder(block).forAllStates(state -> {
			int ageSuffix = state.m_61143_(age);
			String stageName = getBlockName(block) + "_stage" +ageSuffix;
			return ConfiguredModel.builder()
					.modelFile(models().cross(stageName, blockResourcePath(stageName)).renderType("cutout"))
					.build();
		});
	}

	/**
	 * Separates the model name from the texture name, so several blocks can reuse one texture set
	 * while keeping their own model files.
	 */
	private void agedCrossBlockModel(Block block, IntegerProperty age, String textureKey){
		getVariantBuilder(block).forAllStates(state -> {
			int ageValue = state.m_61143_(age);
			String stageName = getBlockName(block) + "_stage" +ageValue;
			String stageTexture = textureKey + "_stage" +ageValue;
			return ConfiguredModel.builder()
					.modelFile(models().cross(stageName, blockResourcePath(stageTexture)).renderType("cutout"))
					.build();
		});
	}

	// Maps each age to a sprite index so several ages can share one model and texture
	private void lowFidelityAgedCrossBlockModel(Block block, IntegerProperty age, String textureKey, List<Integer> spriteNums){
		getVariantBuilder(block).forAllStates(state -> {
			int ageValue = state.m_61143_(age);
			// Ages past the end of the list keep their raw value. If the list were shorter than
			// the age range, the higher ages would need stage textures of their own.
			if(ageValue < spriteNums.size())
				ageValue = spriteNums.get(ageValue);

			String stageName = getBlockName(block) + "_stage" + ageValue;
			String stageTexture = textureKey + "_stage" +ageValue;
			return ConfiguredModel.builder()
					.modelFile(models().cross(stageName, blockResourcePath(stageTexture)).renderType("cutout"))
					.build();
		});
	}
}
