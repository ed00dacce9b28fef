/*
 * Integer codes for the three kinds of stored data; SaveFactory picks an ISave by them.
 */
package com.caldanor.fltp.connector.save;

public class SaveConstant {
	
	/**
	 * 存储参数时的编码
	 */
	public static final int SAVE_PARAM = 1;
	
	/**
	 * 存储告警时的编码
	 */
	public static final int SAVE_WARN = 2;
	
	/**
	 * 存储命令时的编码
	 */
	public static final int SAVE_COMMAND = 3;
	
}
