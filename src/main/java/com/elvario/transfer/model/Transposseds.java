/*
 * Holds a client id with an error number and message and has no logic; VeriModel keeps a list of
 * these, and only code in this package can create one.
 */
package com.elvario.transfer.model;

public class Transposseds 
{
	private int mClientId;
	/**
	 * Stays 0 until setErrorNo is called.
	 */
	private int mErrorNo;
	private String mErrorMessage;
	
	/**
	 * Package-private, so code outside com.elvario.transfer.model cannot construct one with new.
	 */
	Transposseds()
	{
		
	}

	public int getClientId()
	{
		return mClientId;
	}

	public void setClientId(int mClientId)
	{
		this.mClientId = mClientId;
	}

	public int getErrorNo()
	{
		return mErrorNo;
	}

	public void setErrorNo(final int mErrorNo)
	{
		this.mErrorNo = mErrorNo;
	}

	public String getErrorMessage()
	{
		return mErrorMessage;
	}

	public void setErrorMessage(String mErrorMessage)
	{
		this.mErrorMessage = mErrorMessage;
	}
		
}
