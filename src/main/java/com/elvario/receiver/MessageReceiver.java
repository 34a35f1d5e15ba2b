package com.elvario.receiver;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.activeandroid.query.Select;
import com.elvario.R;
import com.elvario.database.TS;
import com.elvario.kullanici.Kullanici;
import com.elvario.mesaj.MessageListActivity;
import com.elvario.mesaj.MessageReadActivity;
import com.elvario.models.Mesaj;
import com.elvario.models.Personel;
import com.elvario.transfer.model.Transfer;
import com.elvario.transfer.model.VeriModel;
import com.elvario.utils.Tools;

import java.util.List;

/**
 * Fetches messages and staff rows in the background, then alerts the user about unread messages
 * addressed to them.
 */
public class MessageReceiver extends BroadcastReceiver {
    private static final String TAG = MessageReceiver.class.getName();

    private final int NOTIFICATION_ID = 237;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Does nothing unless the session's "login" flag is true.
        if (Kullanici.getSession().getBoolean("login", false)) {
            mesajTransfer(context);
        }
    }

    private void mesajTransfer(Context context) {
        // Failures are ignored, so a failed transfer produces no sound and no notification.
        Transfer transfer = new Transfer(context, new Transfer.TransferListener() {
            @Override
            public void onError(String mesaj) {

            }

            @Override
            public void onComplete(List<VeriModel> models) {
                mesajNotification(context);
            }
        });
        // Limits the transfer to messages and the TBPERSONEL table, which supplies the sender
        // names shown below.
        transfer.clearTables();
        transfer.addTable(Mesaj.FIELDS);
        transfer.addTable(TS.FIELDS_TBPERSONEL);
        transfer.setHizliVeriAl(true);
        transfer.setBackground(true);
        transfer.setLastBodyEnabled(false);
        // No progress display is shown, because a receiver has no screen to show it on.
        transfer.setProgressShow(false);
        transfer.veriAl(null);
    }

    private void mesajNotification(Context context) {
        // Unread messages addressed to the current user, excluding ones sent to themselves. Newest
        // first, so the five inbox lines are the most recent.
        List<Mesaj> messages = new Select()
                .from(Mesaj.class)
                .where("msj_durum= 'Okunmadı'")
                .and("msj_kime=" + Kullanici.getNo())
                .and("msj_kime<>msj_kimden")
                .orderBy("msj_id DESC")
                .execute();

        // With nothing unread there is no sound, no notification and no list refresh.
        if (messages.size() < 1) {
            return;
        }

        MessageListActivity messageListActivity = MessageListActivity.getInstance();
        // While the list screen is in front, it is refreshed and only a sound plays; no
        // notification is posted.
        if (messageListActivity != null && messageListActivity.getStatus() == MessageListActivity.MessageListStatus.ACTIVE) {
            messageListActivity.getMessages();
            // Play a Sound on phone
            try {
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(context, notification);
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A paused list screen is closed before the notification is posted.
            if (messageListActivity != null && messageListActivity.getStatus() == MessageListActivity.MessageListStatus.PAUSE) {
                messageListActivity.finish();
            }

            // Below API 16 no notification is posted at all.
            if (Build.VERSION.SDK_INT >= 16) {
                Notification notification;
                String channelId = "elvario_messaging_channel";
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                Notification.Builder builder = new Notification.Builder(context)
                        .setSmallIcon(R.mipmap.giris_logo);

                // From Android O a channel is required; creating it again with the same id on
                // every run is allowed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel log_channel = new NotificationChannel(channelId, "Mesaj kanalı.",
                            NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(log_channel);
                    builder.setChannelId(channelId);
                }


                builder.setDefaults(Notification.DEFAULT_SOUND);
                builder.setAutoCancel(true);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder.setColor(context.getResources().getColor(R.color.colorPrimary));
                }

                builder.setPriority(Notification.PRIORITY_HIGH);

                // Sets the big view "inbox" style
                Notification.InboxStyle inboxStyle = new Notification.InboxStyle(builder).setBigContentTitle("Elvario Mesaj");

                // Multi-message notifications always use 237, so each replaces the previous one. A
                // single message uses its row id, e.g. message 42 gives id 42.
                int NOTIFICATION_ID = this.NOTIFICATION_ID;
                if (messages.size() == 1) {
                    Mesaj message = messages.get(0);
                    Personel person = Personel.load(Personel.class, message.getKimden());
                    builder.setContentTitle((person != null ? person.getAdi() : "") + " Mesaj")
                            .setAutoCancel(true)
                            .setContentText(message.getKonu());

                    NOTIFICATION_ID = message.getId().intValue();
                    Intent notifyIntent = new Intent(context, MessageReadActivity.class);
                    notifyIntent.putExtra("messageID", message.getId());
                    // Request code 0 with FLAG_UPDATE_CURRENT replaces the messageID extra of any
                    // existing PendingIntent for this activity (API 31+ also needs FLAG_IMMUTABLE).
                    PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    builder.setContentIntent(contentIntent);
                } else {
                    PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, MessageListActivity.class), PendingIntent.FLAG_IMMUTABLE);
                    builder.setContentIntent(contentIntent);
                    builder.setContentTitle("Elvario Mesaj")
                            .setAutoCancel(true)
                            .setContentText(messages.size() + " adet mesajınız var.");

                    // At most five lines are shown. For example, 8 messages give 5 lines plus the
                    // summary "+3 Mesaj".
                    int STACK = 5;
                    int kalanMesajSayisi = 0;
                    for (int i = 0; i < messages.size(); i++) {
                        if (i == STACK) {
                            kalanMesajSayisi = messages.size() - i;
                            break;
                        }
                        Mesaj message = messages.get(i);
                        Personel person = Personel.load(Personel.class, message.getKimden());
                        // A missing sender row or null field drops only that line, not the whole
                        // notification.
                        try {
                            inboxStyle.addLine(person.getAdi() + ": " + message.getMesaj());
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    if (kalanMesajSayisi > 0) {
                        inboxStyle.setSummaryText("+" + kalanMesajSayisi + " Mesaj");
                    }
                }

                notification = inboxStyle.build();

                // On API 33 and up, without the POST_NOTIFICATIONS permission the user is told to
                // grant it and nothing is posted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                        Tools.bildirim(context, "Bildirim almak için izin vermelisiniz!", Toast.LENGTH_SHORT, 2);
                        return;
                    }
                }
                notificationManager.notify(NOTIFICATION_ID, notification);
            }
        }

    }
}
