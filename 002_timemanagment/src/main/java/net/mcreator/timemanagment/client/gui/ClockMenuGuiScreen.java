package net.mcreator.timemanagment.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.timemanagment.TimeManagmentMod;
import net.mcreator.timemanagment.network.ClockMenuGuiButtonMessage;
import net.mcreator.timemanagment.procedures.AlarmCancelTextShownProcedure;
import net.mcreator.timemanagment.procedures.AlarmErrorTextShownProcedure;
import net.mcreator.timemanagment.procedures.AlarmTextShownProcedure;
import net.mcreator.timemanagment.procedures.ReturnCheckboxCheckedProcedure;
import net.mcreator.timemanagment.world.inventory.ClockMenuGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Container screen for ClockMenuGuiMenu. The world, position and player are copied from the menu
 * so that button handlers and status checks act on the same block and player the menu was opened
 * for.
 */
public class ClockMenuGuiScreen extends AbstractContainerScreen<ClockMenuGuiMenu> {
	/**
	 * Shared static map from the menu. Each widget is stored under a "text:", "button:" or
	 * "checkbox:" key, and every call to m_7856_ overwrites those entries with the newly built
	 * widgets.
	 */
	private final static HashMap<String, Object> guistate = ClockMenuGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox AlarmHours;
	EditBox AlarmMinutes;
	Checkbox DateChechbox;
	ImageButton imagebutton_red;
	ImageButton imagebutton_redtest;
	ImageButton imagebutton_redtest1;
	ImageButton imagebutton_redtest2;
	ImageButton imagebutton_redtest3;
	ImageButton imagebutton_redtest4;
	ImageButton imagebutton_redtest5;
	ImageButton imagebutton_redtest6;
	ImageButton imagebutton_redtest7;
	ImageButton imagebutton_purple;
	ImageButton imagebutton_aqua;
	ImageButton imagebutton_aqua1;
	ImageButton imagebutton_textbutton;
	ImageButton imagebutton_cancel;

	public ClockMenuGuiScreen(ClockMenuGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both are 176. m_7286_ uses them as both the draw size and the texture size, so the whole
		// 176×176 image is drawn 1:1 with no scaling.
		this.f_97726_ = 176;
		this.f_97727_ = 176;
	}

	private static final ResourceLocation texture = new ResourceLocation("time_managment:textures/screens/clock_menu_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The edit boxes are drawn last, after the background, the superclass and m_7025_, so
		// nothing drawn earlier covers them.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		AlarmHours.m_6305_(ms, mouseX, mouseY, partialTicks);
		AlarmMinutes.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Texture slot 0 is bound before the blit that reads it. The colour is reset to 1,1,1,1
		// just above so the image is not tinted.
		RenderSystem.m_157456_(0, texture);
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is handled before the edit boxes see it, so it closes the screen even while a
		// box has focus.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While a box is focused, its result is returned directly. The superclass never receives
		// the key, so keys it would act on go to the box instead.
		if (AlarmHours.m_93696_())
			return AlarmHours.m_7933_(key, b, c);
		if (AlarmMinutes.m_93696_())
			return AlarmMinutes.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Both boxes are advanced on every call, in addition to the superclass step.
		super.m_181908_();
		AlarmHours.m_94120_();
		AlarmMinutes.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// -16777216 is 0xFF000000, -1 is 0xFFFFFFFF and -65536 is 0xFFFF0000. Positions are
		// relative to the screen's top-left corner.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.time_managment.clock_menu_gui.label_date_and_month"), 6, 57, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.time_managment.clock_menu_gui.label_alarm"), 6, 93, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.time_managment.clock_menu_gui.label_hours"), 15, 109, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.time_managment.clock_menu_gui.label_minutes"), 60, 109, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.time_managment.clock_menu_gui.label_empty"), 48, 125, -1);
		// These three status lines share position (15,147) and are checked on every draw. If more
		// than one procedure returns true, their texts overlap.
		if (AlarmTextShownProcedure.execute(entity))
			this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.time_managment.clock_menu_gui.label_alarm_has_been_set"), 15, 147, -10027264);
		if (AlarmErrorTextShownProcedure.execute(entity))
			this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.time_managment.clock_menu_gui.label_alarm_not_setinvalid_inputs"), 15, 147, -65536);
		if (AlarmCancelTextShownProcedure.execute(entity))
			this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.time_managment.clock_menu_gui.label_timer_canceled"), 15, 147, -10092442);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) set in m_7856_. The two calls must stay paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_() runs first, and every widget below is positioned relative to
		// f_97735_/f_97736_. All widgets are rebuilt on each call, so their state comes from
		// guistate or procedures, not from earlier instances.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		AlarmHours = new EditBox(this.f_96547_, this.f_97735_ + 15, this.f_97736_ + 120, 27, 20, new TranslatableComponent("gui.time_managment.clock_menu_gui.AlarmHours"));
		// 32767 is Short.MAX_VALUE.
		AlarmHours.m_94199_(32767);
		guistate.put("text:AlarmHours", AlarmHours);
		this.m_7787_(this.AlarmHours);
		AlarmMinutes = new EditBox(this.f_96547_, this.f_97735_ + 60, this.f_97736_ + 120, 36, 20, new TranslatableComponent("gui.time_managment.clock_menu_gui.AlarmMinutes"));
		AlarmMinutes.m_94199_(32767);
		guistate.put("text:AlarmMinutes", AlarmMinutes);
		this.m_7787_(this.AlarmMinutes);
		// Each button sends its id to the server and also runs handleButtonAction locally with the
		// same id, so both sides act. Ids 0–13 must match what ClockMenuGuiButtonMessage expects.
		// The small buttons form two rows at y 12 and 39, in columns 27 apart: 6, 33, 60, 87, 114,
		// 141. Each atlas is twice the button's height (16×32), and the value after 0, 0 equals
		// that height.
		imagebutton_red = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 12, 16, 16, 0, 0, 16, new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_red.png"), 16, 32, e -> {
			TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(0, x, y, z));
			ClockMenuGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_red", imagebutton_red);
		this.m_142416_(imagebutton_red);
		imagebutton_redtest = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 12, 16, 16, 0, 0, 16, new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_redtest.png"), 16, 32, e -> {
			TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(1, x, y, z));
			ClockMenuGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_redtest", imagebutton_redtest);
		this.m_142416_(imagebutton_redtest);
		imagebutton_redtest1 = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 12, 16, 16, 0, 0, 16, new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_redtest1.png"), 16, 32, e -> {
			TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(2, x, y, z));
			ClockMenuGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_redtest1", imagebutton_redtest1);
		this.m_142416_(imagebutton_redtest1);
		imagebutton_redtest2 = new ImageButton(this.f_97735_ + 87, this.f_97736_ + 12, 16, 16, 0, 0, 16, new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_redtest2.png"), 16, 32, e -> {
			TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(3, x, y, z));
			ClockMenuGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_redtest2", imagebutton_redtest2);
		this.m_142416_(imagebutton_redtest2);
		imagebutton_redtest3 = new ImageButton(this.f_97735_ + 114, this.f_97736_ + 12, 16, 16, 0, 0, 16, new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_redtest3.png"), 16, 32, e -> {
			TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(4, x, y, z));
			ClockMenuGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_redtest3", imagebutton_redtest3);
		this.m_142416_(imagebutton_redtest3);
		imagebutton_redtest4 = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 39, 16, 16, 0, 0, 16, new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_redtest4.png"), 16, 32, e -> {
			TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(5, x, y, z));
			ClockMenuGuiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_redtest4", imagebutton_redtest4);
		this.m_142416_(imagebutton_redtest4);
		imagebutton_redtest5 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 39, 16, 16, 0, 0, 16, new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_redtest5.png"), 16, 32, e -> {
			TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(6, x, y, z));
			ClockMenuGuiButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_redtest5", imagebutton_redtest5);
		this.m_142416_(imagebutton_redtest5);
		imagebutton_redtest6 = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 39, 16, 16, 0, 0, 16, new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_redtest6.png"), 16, 32, e -> {
			TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(7, x, y, z));
			ClockMenuGuiButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_redtest6", imagebutton_redtest6);
		this.m_142416_(imagebutton_redtest6);
		imagebutton_redtest7 = new ImageButton(this.f_97735_ + 87, this.f_97736_ + 39, 16, 16, 0, 0, 16, new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_redtest7.png"), 16, 32, e -> {
			TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(8, x, y, z));
			ClockMenuGuiButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_redtest7", imagebutton_redtest7);
		this.m_142416_(imagebutton_redtest7);
		imagebutton_purple = new ImageButton(this.f_97735_ + 114, this.f_97736_ + 39, 16, 16, 0, 0, 16, new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_purple.png"), 16, 32, e -> {
			TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(9, x, y, z));
			ClockMenuGuiButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_purple", imagebutton_purple);
		this.m_142416_(imagebutton_purple);
		imagebutton_aqua = new ImageButton(this.f_97735_ + 141, this.f_97736_ + 12, 16, 16, 0, 0, 16, new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_aqua.png"), 16, 32, e -> {
			TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(10, x, y, z));
			ClockMenuGuiButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_aqua", imagebutton_aqua);
		this.m_142416_(imagebutton_aqua);
		imagebutton_aqua1 = new ImageButton(this.f_97735_ + 141, this.f_97736_ + 39, 16, 16, 0, 0, 16, new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_aqua1.png"), 16, 32, e -> {
			TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(11, x, y, z));
			ClockMenuGuiButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_aqua1", imagebutton_aqua1);
		this.m_142416_(imagebutton_aqua1);
		// This button is 23×15 with a 23×30 atlas, which again is twice its height.
		imagebutton_textbutton = new ImageButton(this.f_97735_ + 103, this.f_97736_ + 123, 23, 15, 0, 0, 15, new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_textbutton.png"), 23, 30, e -> {
			TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(12, x, y, z));
			ClockMenuGuiButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_textbutton", imagebutton_textbutton);
		this.m_142416_(imagebutton_textbutton);
		imagebutton_cancel = new ImageButton(this.f_97735_ + 135, this.f_97736_ + 123, 16, 16, 0, 0, 16, new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_cancel.png"), 16, 32, e -> {
			TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGuiButtonMessage(13, x, y, z));
			ClockMenuGuiButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_cancel", imagebutton_cancel);
		this.m_142416_(imagebutton_cancel);
		// The initial tick comes from ReturnCheckboxCheckedProcedure each time the screen is
		// built, not from the previous checkbox.
		DateChechbox = new Checkbox(this.f_97735_ + 6, this.f_97736_ + 70, 20, 20, new TranslatableComponent("gui.time_managment.clock_menu_gui.DateChechbox"), ReturnCheckboxCheckedProcedure.execute(entity));
		guistate.put("checkbox:DateChechbox", DateChechbox);
		this.m_142416_(DateChechbox);
	}
}
