package com.caldanor.fltp.connector.save;

/**
 *  数据落库接口。
 *
 */
public interface ISave {
	
	/**
	 * 数据落库
	 * @param s    cache中读取的数据
	 */
	public void save(Comparable<Object> s); 
	
}
