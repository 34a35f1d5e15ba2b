/*
 * Shows every broadcast action it receives as a short toast, and also logs an out-of-paper message
 * when the action is "com.printer.printerror".
 */
package hardware.print;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

public class printBroadcastReceiver extends BroadcastReceiver {

    public printBroadcastReceiver(){

    }


    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context,intent.getAction(),Toast.LENGTH_SHORT).show();


        if("com.printer.printerror".equals(intent.getAction())){

            Log.d("wpx","out of paper");


        }


    }
}
