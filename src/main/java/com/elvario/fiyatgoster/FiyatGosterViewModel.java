/*
 * ViewModel holding a MutableLiveData list of FiyatBilgi, created in the constructor;
 * FiyatGosterActivity obtains it through ViewModelProvider.
 */
package com.elvario.fiyatgoster;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvario.fiyatgoster.model.FiyatBilgi;

import java.util.List;

public class FiyatGosterViewModel extends ViewModel {

    public MutableLiveData<List<FiyatBilgi>> liveData;
    private MutableLiveData<List<FiyatBilgi>> sonuc;

    public FiyatGosterViewModel() {
        liveData = new MutableLiveData<>();
    }
}
