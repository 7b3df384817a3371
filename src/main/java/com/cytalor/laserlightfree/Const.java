/*
 * Parallel resource tables indexed by MainAc.i that give the button image, beam image and sound
 * for each of three choices.
 */
package com.cytalor.laserlightfree;

public class Const {
	public static int [] image = {R.drawable.lazer1 , R.drawable.lazer2 , R.drawable.lazer3} ;
	
	public static int [] imageisi = {R.drawable.rayo_ler1 ,R.drawable.rayo_ler2 , R.drawable.rayo_ler3 } ;
	   public static int [] sounds = {R.raw.scratch , R.raw.ric ,R.raw.ric_1  } ;

}
