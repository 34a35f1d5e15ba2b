/*
 * Shows the sale's description tab by inflating its layout without attaching it to the container;
 * it holds no state and binds no data.
 */
package com.elvario.fatura.satis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elvario.R;

public class AciklamaiFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_siparis_satis_aciklama, container,
				false);
	}
	
}
