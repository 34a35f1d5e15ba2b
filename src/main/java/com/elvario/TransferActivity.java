/*
 * Full-screen, non-cancellable screen that runs a data download through Transfer, mirrors its
 * progress in a bar and three text views, then sends the user on. onCreate wires the views and
 * calls veriAl, whose Transfer callbacks drive everything after that: onMax sets the scale,
 * onProgress updates the count and percentage, and onMessage shows status text. On completion a
 * session flag records the transfer and MainActivity opens; on the token error the session is
 * cleared and LoginActivity opens. The loginIntent extra received at start is handed on to
 * whichever screen comes next.
 */
package com.elvario;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.elvario.kullanici.Kullanici;
import com.elvario.transfer.model.Transfer;
import com.elvario.transfer.model.VeriModel;
import com.elvario.utils.Connect;

import java.text.MessageFormat;
import java.util.List;

public class TransferActivity extends BaseActivity {

	private TextView mTxtMessage; 
    private TextView mTxtMax; 
    private TextView mTxtValue;
    private TextView mTxtYuzde;
    private ProgressBar mProgress;
    private int mProgressMax; 
    private Intent mLoginIntent = null;
 	@Override 
    protected void onCreate(Bundle savedInstanceState) 
    { 
        
        super.onCreate(savedInstanceState); 
         
        setContentView(R.layout.activity_transfer); 
        
        Bundle extras = getIntent().getExtras();

		if(extras !=null){
			// loginIntent is only kept to be forwarded to the next activity; without extras it
			// stays null, and null is what gets forwarded.
			mLoginIntent = extras.getParcelable("loginIntent");
		}

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN); 
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
         
        mTxtMessage = findViewById(R.id.txtMessage); 
        mTxtMax     = findViewById(R.id.txtMax); 
        mTxtValue   = findViewById(R.id.txtValue);
         mTxtYuzde  = findViewById(R.id.txtYuzde);
        mProgress   = findViewById(R.id.progress);

        veriAl();
         // Closes the splash screen, if one is still registered, after this screen has its views
         // and the transfer has been started.
         if(SplashScreenActivity.getInstance() != null){
             SplashScreenActivity.getInstance().finish();
         }

    }
  
    private void veriAl(){
        Transfer transfer = new Transfer(this,new Transfer.TransferListener() {
            @Override
            public void onComplete(List<VeriModel> models) {
                // The "transfer" flag is committed before MainActivity is started, so it is
                // persisted by the time the next screen runs.
                Kullanici.getSession().putBoolean("transfer",true);
                Kullanici.getSession().commit();
                Intent intent = new Intent("com.elvario.NewMessage");
                sendBroadcast(intent);
                Intent intent2 = new Intent(TransferActivity.this,MainActivity.class);
                intent2.setComponent(getComponentName());
                intent2.setClass(TransferActivity.this,MainActivity.class);
                intent2.setPackage(getPackageName());
                intent2.putExtra("loginIntent",mLoginIntent);
                intent2.putExtra("activity","transfer");
                startActivity(intent2);
                finish();
            }

            @Override
            public void onError(String error) {
                Toast.makeText(TransferActivity.this,error, Toast.LENGTH_SHORT).show();
                // Only the exact token-error text, compared case-insensitively, logs the user out:
                // the login and transfer flags are cleared and customer number and user name are
                // nulled before LoginActivity opens. A connection error just closes the screen;
                // any other error only shows the toast and leaves this screen open with no
                // transfer running.
                if(error.equalsIgnoreCase("Token hatası.")){
                    Kullanici.getSession().putBoolean("login",false);
                    Kullanici.getSession().putBoolean("transfer", false);
                    Kullanici.getSession().putString("customerNumber",null);
                    Kullanici.getSession().putString("userName",null);
                    Kullanici.getSession().commit();
                    Intent intent = new Intent(TransferActivity.this,LoginActivity.class);
                    intent.setComponent(getComponentName());
                    intent.setClass(TransferActivity.this,LoginActivity.class);
                    intent.setPackage(getPackageName());
                    intent.putExtra("loginIntent",mLoginIntent);
                    startActivity(intent);
                    finish();
                } else if(error.equalsIgnoreCase(Connect.CONNECT_ERROR)){
                    finish();
                }
            }
        });
            transfer.setTransferProgressListener(new Transfer.TransferProgressListener() {

                @Override
                public void onProgress(int value) {
                    mProgress.setProgress(value);
                    mTxtValue.setText(String.valueOf(value));
                    // The percentage uses the maximum shown in mTxtMax, e.g. value 30 of max 120
                    // gives 25.0, shown as "%25"; the int cast truncates, so 119 of 120 shows
                    // "%99".
                    double d = (value/ (double) Integer.parseInt(mTxtMax.getText().toString()))*100;
                    mTxtYuzde.setText(MessageFormat.format("%{0}",(int)d));

                }

                @Override
                public void onMax(int value) {
                    mProgressMax = value;
                    mTxtMax.setText(String.valueOf(value));
                    mProgress.setMax(value);
                    // Each new maximum resets the percentage text to zero until the next
                    // onProgress call.
                    mTxtYuzde.setText("%0");
                }

                @Override
                public void onMessage(String message) {
                    setMessage(message, true);
                }
            });
        transfer.setProgressShow(false);
        // The download starts only here, after both listeners are registered, so no callback can
        // arrive before its handler is set.
        transfer.veriAl(null);
    }
     
     
    private void setMessage(String message,boolean isThread){ 
         
        mTxtMessage.setText(message); 
    }
    /**
     * Back presses are ignored, so the screen can only be left through the transfer callbacks.
     */
    @Override 
    public void onBackPressed() { 
         // YOLLARI ENGELLİYORUZ
    } 
    /**
     * Returns the given class unchanged.
     */
    public Class<?> setClass(Context packageContext, Class<?> cls) {
        return cls;
    }
}
