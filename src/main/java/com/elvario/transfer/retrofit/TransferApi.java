/*
 * Retrofit endpoint that POSTs a TransferBody as the request body to transfer/tabloal and returns
 * a Call that yields a TransferTable.
 */
package com.elvario.transfer.retrofit;

import com.elvario.transfer.model.TransferBody;
import com.elvario.transfer.model.TransferTable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TransferApi
{
	@POST("transfer/tabloal")
	Call<TransferTable> tabloAl(@Body final TransferBody body);
}
