/*
 * Runs the Cocos2d-x game screen and connects its native code to the GameInterface billing
 * library. Static initialization loads the cocos2dcpp library before any native method here is
 * called. onCreateView builds the GL surface, makes the window full-screen, initializes
 * GameInterface and sends the current music setting to native code. Native code calls the static
 * mPayItem and mQuitGame. Purchase results come back through the one shared payCallback, which
 * passes the result code to native payCallBack.
 */
package com.ixmeria.clabpyp;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class universe extends Cocos2dxActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView(){
		
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		
		// Requests RGB 5-6-5 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5,6,5,0,16,8);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		GameInterface.initializeApp(this);
		
		// The native side takes an int, so enabled becomes 1 and disabled becomes 0.
		isMusicOn(GameInterface.isMusicEnabled()?1:0);
		
		return glSurfaceView;
	}
	
	static{
		System.loadLibrary("cocos2dcpp");
	}
	
	/**
	 * Code 1 is treated as success and code 2 as failure. Any other code is logged as cancelled.
	 */
	static final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback(){
		@Override
		public void onResult(int resultCode, String billingIndex, Object obj) {
			String result = ""; 
				switch (resultCode) { 
				case 1: // success
					result = "购买道具：[" + billingIndex + "] 成功"; 
					break; 
				case 2: // failed
					result = "购买道具：[" + billingIndex + "] 失败"; 
					break; 
				default: 
					result = "购买道具：[" + billingIndex + "] 取消"; 
					break; 
				} 
			System.out.println(result);
			
			// Native code gets the raw result code, not the logged text.
			payCallBack(resultCode);
		}
	};
	
	/***************
	 * cocos调用
	***************/
	private static native void payCallBack(int resultCode);
	
	public static void mQuitGame(){
		
		// Confirming ends the process with status 0. Cancelling does nothing and the game keeps
		// running.
		GameInterface.exit(getContext(), new GameInterface.GameExitCallback(){

			@Override
			public void onConfirmExit() {
				
				System.exit(0);
			}

			@Override
			public void onCancelExit() {
				
			}
		});
	}
	
	
	/****
	 * 改变音乐开关
	 ****/
	private static native void isMusicOn(int isEnabled);
	
	public static void mPayItem(String item){
		System.out.println("buy item:"+item);
		
		// The purchase outcome is not returned here; it is delivered to payCallback.
		GameInterface.doBilling(getContext(), true, true, item, null, payCallback);
	}
}
