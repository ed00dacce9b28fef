/*
 * Builds and caches one ISave per storage code, reading the class name from a code-specific system
 * parameter, creating it through ClassFactory and keeping it in a static map until clear() empties
 * it.
 */
package com.caldanor.fltp.connector.save;

import com.xpoplarsoft.framework.parameter.SystemParameter;
import com.xpoplarsoft.framework.utils.ClassFactory;

import java.util.HashMap;
import java.util.Map;

public class SaveFactory {
	/**
	 * 存放所有ISave的实现类
	 */
	private static Map<String, ISave> contain = new HashMap<String, ISave>();
	
	/**
	 * 获得ISave的实现类
	 * @param DisposeType  SaveConstant中的typle
	 * @return             ISave实现类
	 */
	public synchronized static ISave getSaveComponent(int DisposeType) {
		// The key is the code as text, e.g. SAVE_WARN gives "2".
		ISave save = contain.get(String.valueOf(DisposeType));
		if(save == null) {
			String classImpl = null;
			switch(DisposeType) {
				case SaveConstant.SAVE_PARAM:
					classImpl = SystemParameter.getInstance().getParameter("SaveParamClassImpl");
					save = (ISave) ClassFactory.getInstance(classImpl);
				    break;
				case SaveConstant.SAVE_WARN:
					classImpl = SystemParameter.getInstance().getParameter("SaveWarnClassImpl");
					save = (ISave) ClassFactory.getInstance(classImpl);
					break;
				case SaveConstant.SAVE_COMMAND:
					classImpl = SystemParameter.getInstance().getParameter("SaveConnandClassImpl");
					save = (ISave) ClassFactory.getInstance(classImpl);
					break;
				// An unknown code leaves save null; that null is cached, yet later calls still see
				// null and run the switch again.
				default:
					break;
					
			}
			contain.put(String.valueOf(DisposeType), save);
		}
		
	    return save;
	}
	
	/**
	 * 清除保存在contain中的元素
	 */
	public synchronized static void clear() {
		// Afterwards each code's implementation is created anew from the current parameters.
		contain.clear();
	}
}
