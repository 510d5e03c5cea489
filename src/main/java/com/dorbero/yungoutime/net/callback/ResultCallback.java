/*
 * Base class for HTTP response callbacks: subclasses handle errors and typed success, may override
 * onProgress, and expose T through getEntityClass.
 */
package com.dorbero.yungoutime.net.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ResultCallback<T> {
	public void onProgress(float progress) {
	}

	public abstract void onError(int statusCode, String error_msg);

	public abstract void onSuccess(T response);

	/**
	 * 泛型的实际类型
	 */
	private Class<T> entityClass;

	public ResultCallback() {
		Class clazz = getClass();
		//返回表示此 Class 所表示的实体的直接超类的 Type。
		Type type = clazz.getGenericSuperclass();
		// Reads T from the direct superclass; for example, CartCountCallback yields
		// GetCartCountModel.class. A raw subclass, or a type argument that is itself parameterized
		// such as List<X>, makes a cast throw ClassCastException.
		Type curType = ((ParameterizedType) type).getActualTypeArguments()[0];

		entityClass = (Class<T>) curType;
	}

	public Class<T> getEntityClass() {
		return entityClass;
	}


}
