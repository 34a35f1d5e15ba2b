/*
 * Shows a non-cancelable dialog as soon as the activity is created, offering two choices. Both
 * buttons set the session's "login" flag to false and commit it. The negative button then closes
 * the task's activities. The positive button opens LoginActivity with the stored customerNumber
 * and userName as extras and finishes only this activity.
 */
package com.elvario.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.elvario.BaseActivity;
import com.elvario.LoginActivity;

public class TokenDialogActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Token Hatası");
        alertDialog.setMessage("Kullanıcı bilgileriniz hatalı. Tekrar giriş yapmanız gerekmektedir. Giriş ekranı açılsın mı ?");
        alertDialog.setNegativeButton("Çıkış",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Session session = new Session(getBaseContext());
                        session.putBoolean("login", false);
                        session.commit();

                        // finishAffinity is available from API 16; older devices finish only this
                        // activity.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            finishAffinity();
                        } else {
                            finish();
                        }
                    }
                });
        alertDialog.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Session session = new Session(getBaseContext());
                session.putBoolean("login", false);
                session.commit();
                // Both extras are read from the same Session object after the commit, and a
                // missing key gives a null extra.
                startActivity(new Intent(getBaseContext(), LoginActivity.class).putExtra("customerNumber", session.getString("customerNumber", null)).putExtra("userName", session.getString("userName", null)));
                finish();
            }
        });




        // Because the dialog cannot be cancelled, back presses and outside touches do not dismiss
        // it, so the user must choose one of the two buttons.
        alertDialog.setCancelable(false);
        alertDialog.setCancelable(false);
        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }
}
