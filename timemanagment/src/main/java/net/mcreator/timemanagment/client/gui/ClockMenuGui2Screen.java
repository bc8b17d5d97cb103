/*
 * Client-side screen for ClockMenuGui2Menu with a timer section at the top and an alarm section
 * below it. Each section has an hours box, a minutes box and two image buttons, and two arrow
 * buttons sit at the panel's right edge. m_7856_ builds every widget at a fixed offset from the
 * panel origin and stores it in the static guistate map shared with the menu. Each button press
 * sends a ClockMenuGui2ButtonMessage with its index and the menu position to the server, and also
 * calls handleButtonAction on the client. Labels are redrawn every frame, and the status and
 * remaining-time lines appear only while their procedures return true for the player.
 */
package net.mcreator.timemanagment.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.timemanagment.TimeManagmentMod;
import net.mcreator.timemanagment.network.ClockMenuGui2ButtonMessage;
import net.mcreator.timemanagment.procedures.AlarmCancelTextShownProcedure;
import net.mcreator.timemanagment.procedures.AlarmErrorTextShownProcedure;
import net.mcreator.timemanagment.procedures.AlarmTextShownProcedure;
import net.mcreator.timemanagment.procedures.DisplayTimeRamainingProcedure;
import net.mcreator.timemanagment.procedures.DisplayTimeRemainingProcedure;
import net.mcreator.timemanagment.procedures.ReturnRemainingHours2Procedure;
import net.mcreator.timemanagment.procedures.ReturnRemainingHoursProcedure;
import net.mcreator.timemanagment.procedures.ReturnRemainingMinutes2Procedure;
import net.mcreator.timemanagment.procedures.ReturnRemainingMinutesProcedure;
import net.mcreator.timemanagment.procedures.TimerCancelTextShownProcedure;
import net.mcreator.timemanagment.procedures.TimerErrorTextShownProcedure;
import net.mcreator.timemanagment.procedures.TimerTextShownProcedure;
import net.mcreator.timemanagment.world.inventory.ClockMenuGui2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClockMenuGui2Screen extends AbstractContainerScreen<ClockMenuGui2Menu> {
	/**
	 * This is the same static map as ClockMenuGui2Menu.guistate, so stored widgets are reachable
	 * through the menu class and are shared by every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = ClockMenuGui2Menu.guistate;
	private final Level world;
	/**
	 * The position is copied from the menu and passed unchanged to every button message and to the
	 * local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * These fields are assigned only in m_7856_, so they are null before it runs, and the drawing,
	 * key and tick methods use them without null checks.
	 */
	EditBox TimerHours;
	EditBox TimerMinutes;
	EditBox AlarmHours;
	EditBox AlarmMinutes;
	/**
	 * Each button's click lambda uses a fixed index: arrowbuttonreverse1 0, textbutton 1, cancel
	 * 2, arrowbutton 3, textbutton1 4, cancel1 5.
	 */
	ImageButton imagebutton_arrowbuttonreverse1;
	ImageButton imagebutton_textbutton;
	ImageButton imagebutton_cancel;
	ImageButton imagebutton_arrowbutton;
	ImageButton imagebutton_textbutton1;
	ImageButton imagebutton_cancel1;

	public ClockMenuGui2Screen(ClockMenuGui2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes these two values as both the drawn size and the texture size, so the 176
		// by 176 background is drawn once, unscaled.
		this.f_97726_ = 176;
		this.f_97727_ = 176;
	}

	private static final ResourceLocation texture = new ResourceLocation("time_managment:textures/screens/clock_menu_gui_2.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The boxes were added with m_7787_ rather than m_142416_ like the buttons, and they are
		// drawn explicitly here, after super.
		TimerHours.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		TimerMinutes.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		AlarmHours.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		AlarmMinutes.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Setting the shader color to 1,1,1,1 keeps an earlier tint off the texture, and blending
		// is enabled only around this one draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Escape closes the screen
		if (keyCode == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Only the first focused box, checked in field order, receives the key, and its result is
		// returned as is. While any box is focused, super never sees the key, even if the box
		// returns false.
		if (TimerHours.m_93696_())
			return TimerHours.m_7933_(keyCode, scanCode, modifiers);
		if (TimerMinutes.m_93696_())
			return TimerMinutes.m_7933_(keyCode, scanCode, modifiers);
		if (AlarmHours.m_93696_())
			return AlarmHours.m_7933_(keyCode, scanCode, modifiers);
		if (AlarmMinutes.m_93696_())
			return AlarmMinutes.m_7933_(keyCode, scanCode, modifiers);
		return super.m_7933_(keyCode, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		TimerHours.m_94120_();
		TimerMinutes.m_94120_();
		AlarmHours.m_94120_();
		AlarmMinutes.m_94120_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions carry no f_97735_/f_97736_ offset, whereas the widgets created in
		// m_7856_ add it.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.time_managment.clock_menu_gui_2.label_timer"), 6, 12, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.time_managment.clock_menu_gui_2.label_hour"), 24, 28, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.time_managment.clock_menu_gui_2.label_minutes"), 69, 28, -16777216, false);
		// All three timer status lines use position (24, 62), and each one is drawn whenever its
		// own procedure returns true, so the procedures decide what fills that spot.
		if (TimerTextShownProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.time_managment.clock_menu_gui_2.label_alarm_had_been_set"), 24, 62, -13369549, false);
		if (TimerErrorTextShownProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.time_managment.clock_menu_gui_2.label_timer_not_setinvalid_inputs"), 24, 62, -65536, false);
		if (TimerCancelTextShownProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.time_managment.clock_menu_gui_2.label_alarm_canceled"), 24, 62, -6749953, false);
		// DisplayTimeRemainingProcedure is evaluated three times per frame. The strings from
		// ReturnRemainingHours2Procedure and ReturnRemainingMinutes2Procedure are drawn as raw
		// text at x 108 and x 130 on row 70.
		if (DisplayTimeRemainingProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.time_managment.clock_menu_gui_2.label_time_remaining"), 24, 70, -16737895, false);
		if (DisplayTimeRemainingProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, (ReturnRemainingHours2Procedure.execute(entity)), 108, 70, -16737895, false);
		if (DisplayTimeRemainingProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, (ReturnRemainingMinutes2Procedure.execute(entity)), 130, 70, -16737895, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.time_managment.clock_menu_gui_2.label_alarm"), 6, 85, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.time_managment.clock_menu_gui_2.label_hours"), 24, 99, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.time_managment.clock_menu_gui_2.label_minutes1"), 69, 99, -16777216, false);
		// The alarm section repeats the timer layout 71 pixels lower (labels at 99 vs 28, status
		// at 133 vs 62, remaining time at 141 vs 70). It uses DisplayTimeRamainingProcedure and
		// the procedures without the 2 suffix.
		if (AlarmErrorTextShownProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.time_managment.clock_menu_gui_2.label_timer_not_setinvalid_inputs1"), 24, 133, -65536, false);
		if (AlarmTextShownProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.time_managment.clock_menu_gui_2.label_timer_has_been_set"), 24, 133, -13369549, false);
		if (DisplayTimeRamainingProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.time_managment.clock_menu_gui_2.label_empty1"), 24, 141, -16737895, false);
		if (DisplayTimeRamainingProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, (ReturnRemainingHoursProcedure.execute(entity)), 108, 141, -16737895, false);
		if (DisplayTimeRamainingProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, (ReturnRemainingMinutesProcedure.execute(entity)), 130, 141, -16737895, false);
		// This line is checked last and shares (24, 133) with the two alarm status lines above.
		if (AlarmCancelTextShownProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.time_managment.clock_menu_gui_2.label_alarm_canceled1"), 24, 133, -6749953, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The box sits at the panel origin plus 25,42, just below the hour label drawn at 24,28.
		TimerHours = new EditBox(this.f_96547_, this.f_97735_ + 25, this.f_97736_ + 42, 25, 18, Component.m_237115_("gui.time_managment.clock_menu_gui_2.TimerHours"));
		// The length cap is 32767, and no character filter is set on these boxes here.
		TimerHours.m_94199_(32767);
		// The key is "text:" plus the field name, so each later run of m_7856_ replaces the box
		// stored under it.
		guistate.put("text:TimerHours", TimerHours);
		this.m_7787_(TimerHours);
		TimerMinutes = new EditBox(this.f_96547_, this.f_97735_ + 69, this.f_97736_ + 42, 34, 18, Component.m_237115_("gui.time_managment.clock_menu_gui_2.TimerMinutes"));
		TimerMinutes.m_94199_(32767);
		guistate.put("text:TimerMinutes", TimerMinutes);
		this.m_7787_(TimerMinutes);
		AlarmHours = new EditBox(this.f_96547_, this.f_97735_ + 25, this.f_97736_ + 113, 26, 18, Component.m_237115_("gui.time_managment.clock_menu_gui_2.AlarmHours"));
		AlarmHours.m_94199_(32767);
		guistate.put("text:AlarmHours", AlarmHours);
		this.m_7787_(AlarmHours);
		AlarmMinutes = new EditBox(this.f_96547_, this.f_97735_ + 70, this.f_97736_ + 113, 34, 18, Component.m_237115_("gui.time_managment.clock_menu_gui_2.AlarmMinutes"));
		AlarmMinutes.m_94199_(32767);
		guistate.put("text:AlarmMinutes", AlarmMinutes);
		this.m_7787_(AlarmMinutes);
		// The arguments are the position, a 23x15 size, texture start 0,0 and a 15-pixel step to
		// the hovered image in a 23x30 texture. An x offset of 175 places the button at the right
		// edge of the 176-wide panel.
		imagebutton_arrowbuttonreverse1 = new ImageButton(this.f_97735_ + 175, this.f_97736_ + 143, 23, 15, 0, 0, 15,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_arrowbuttonreverse1.png"), 23, 30, e -> {
					// The server receives the index and position, and handleButtonAction is then
					// called directly on the client with the same arguments.
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGui2ButtonMessage(0, x, y, z));
					ClockMenuGui2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_arrowbuttonreverse1", imagebutton_arrowbuttonreverse1);
		this.m_142416_(imagebutton_arrowbuttonreverse1);
		imagebutton_textbutton = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 46, 23, 15, 0, 0, 15,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_textbutton.png"), 23, 30, e -> {
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGui2ButtonMessage(1, x, y, z));
					ClockMenuGui2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_textbutton", imagebutton_textbutton);
		this.m_142416_(imagebutton_textbutton);
		// Cancel buttons are 16x16, with a 16-pixel hover step in a 16x32 texture.
		imagebutton_cancel = new ImageButton(this.f_97735_ + 146, this.f_97736_ + 45, 16, 16, 0, 0, 16,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_cancel.png"), 16, 32, e -> {
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGui2ButtonMessage(2, x, y, z));
					ClockMenuGui2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_cancel", imagebutton_cancel);
		this.m_142416_(imagebutton_cancel);
		// The button sits just below index 0: that one spans y 143 to 157, this one starts at 159.
		imagebutton_arrowbutton = new ImageButton(this.f_97735_ + 175, this.f_97736_ + 159, 23, 15, 0, 0, 15,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_arrowbutton.png"), 23, 30, e -> {
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGui2ButtonMessage(3, x, y, z));
					ClockMenuGui2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_arrowbutton", imagebutton_arrowbutton);
		this.m_142416_(imagebutton_arrowbutton);
		// This is the alarm counterpart of imagebutton_textbutton, 71 pixels lower (117 vs 46),
		// beside the alarm boxes.
		imagebutton_textbutton1 = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 117, 23, 15, 0, 0, 15,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_textbutton1.png"), 23, 30, e -> {
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGui2ButtonMessage(4, x, y, z));
					ClockMenuGui2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_textbutton1", imagebutton_textbutton1);
		this.m_142416_(imagebutton_textbutton1);
		imagebutton_cancel1 = new ImageButton(this.f_97735_ + 146, this.f_97736_ + 116, 16, 16, 0, 0, 16,
				new ResourceLocation("time_managment:textures/screens/atlas/imagebutton_cancel1.png"), 16, 32, e -> {
					TimeManagmentMod.PACKET_HANDLER.sendToServer(new ClockMenuGui2ButtonMessage(5, x, y, z));
					ClockMenuGui2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_cancel1", imagebutton_cancel1);
		this.m_142416_(imagebutton_cancel1);
	}
}
