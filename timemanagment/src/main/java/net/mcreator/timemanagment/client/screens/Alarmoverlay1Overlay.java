/*
 * Draws a five-step alarm countdown label near the screen centre on each client
 * RenderGuiEvent.Pre. Each of ReturnAlarm1Procedure to ReturnAlarm5Procedure is asked, with the
 * local player, whether its label shows, and the translation keys count down from five seconds to
 * one.
 */
package net.mcreator.timemanagment.client.screens;

import net.mcreator.timemanagment.procedures.ReturnAlarm1Procedure;
import net.mcreator.timemanagment.procedures.ReturnAlarm2Procedure;
import net.mcreator.timemanagment.procedures.ReturnAlarm3Procedure;
import net.mcreator.timemanagment.procedures.ReturnAlarm4Procedure;
import net.mcreator.timemanagment.procedures.ReturnAlarm5Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class Alarmoverlay1Overlay {
   @SubscribeEvent(priority = EventPriority.NORMAL)
   public static void eventHandler(RenderGuiEvent.Pre event) {
      int w = event.getWindow().m_85445_();
      int h = event.getWindow().m_85446_();
      Level world = null;
      double x = 0.0D;
      double y = 0.0D;
      double z = 0.0D;
      // entity stays null when there is no local player, and that null is passed unchanged to
      // every procedure below.
      Player entity = Minecraft.m_91087_().f_91074_;
      if (entity != null) {
         world = entity.m_9236_();
         x = entity.m_20185_();
         y = entity.m_20186_();
         z = entity.m_20189_();
      }

      // All five labels share one spot and one colour, so if more than one procedure returns true,
      // their texts are drawn over each other. In a 320 by 240 window the spot is w / 2 - 44 =
      // 116, h / 2 - 16 = 104, and -3407872 is 0xFFCC0000, an opaque red.
      if (ReturnAlarm1Procedure.execute(entity)) {
         event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.time_managment.alarmoverlay_1.label_alarm_in_5_seconds"), w / 2 - 44, h / 2 - 16, -3407872, false);
      }

      if (ReturnAlarm2Procedure.execute(entity)) {
         event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.time_managment.alarmoverlay_1.label_alarm_in_4_seconds"), w / 2 - 44, h / 2 - 16, -3407872, false);
      }

      if (ReturnAlarm3Procedure.execute(entity)) {
         event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.time_managment.alarmoverlay_1.label_alarm_in_3_seconds"), w / 2 - 44, h / 2 - 16, -3407872, false);
      }

      if (ReturnAlarm4Procedure.execute(entity)) {
         event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.time_managment.alarmoverlay_1.label_alarm_in_2_seconds"), w / 2 - 44, h / 2 - 16, -3407872, false);
      }

      if (ReturnAlarm5Procedure.execute(entity)) {
         event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.time_managment.alarmoverlay_1.label_alarm_in_1_second"), w / 2 - 44, h / 2 - 16, -3407872, false);
      }

   }
}
