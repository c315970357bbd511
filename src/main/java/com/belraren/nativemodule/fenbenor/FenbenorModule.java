/*
 * Wraps a beacon SDK. startRiskBeacon starts it for a shop name and session on the application
 * context, while updateNewSession and logRiskBeacon forward a session token or a request id.
 */
package com.belraren.nativemodule.fenbenor;

import android.content.Context;
import android.util.Log;

import com.fenbenor.android_sdk.FenbenorBeaconMain;
import com.fenbenor.android_sdk.FenbenorBeaconMainInterface;

public class FenbenorModule  {
    private final Context ctx;

     FenbenorBeaconMainInterface  RXBeacon;
   
     public  FenbenorModule(Context reactContext){
        this.ctx=reactContext;
    }

    public void startRiskBeacon(String shopName, String Session)  {

        try{
            RXBeacon = new FenbenorBeaconMain();  
            RXBeacon.startBeacon(shopName,Session,false,ctx.getApplicationContext()); 

        }catch(Exception e){
           
            // Logs under the ETO-M tag, then rethrows it wrapped so callers still see the failure.
            Log.e("ETO-M",e.toString());
            throw new RuntimeException(e);  
        }
       
    }

     public void updateNewSession(String Session){   
            // Each call builds a fresh instance and overwrites RXBeacon.
            RXBeacon = new FenbenorBeaconMain(); 
            RXBeacon.updateSessionToken(Session);
     }
     public void logRiskBeacon(String id){
            RXBeacon = new FenbenorBeaconMain(); 
            RXBeacon.logRequest(id);   
    }
   

}
