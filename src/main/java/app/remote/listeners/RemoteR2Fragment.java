package app.remote.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr2;

public class RemoteR2Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.remoter2, container, false);
        ImageButton imageButton = view.findViewById(R.id.remoter2);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches open remfragr2. When this check passes, the start waits until onAdClosed()
                // is called back; otherwise it happens at once.
                if (InterstitialAdHolder.interstitialAd.isLoaded()) {
                    InterstitialAdHolder.interstitialAd.show();
                    InterstitialAdHolder.interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // This Intent is built inside the callback, so its context is read
                            // when onAdClosed() runs, not at click time.
                            Intent intent = new Intent(RemoteR2Fragment.this.requireContext(), remfragr2.class);
                            RemoteR2Fragment.this.startActivity(intent);
                        }
                    });

                } else {
                    Intent intent = new Intent(RemoteR2Fragment.this.getActivity(), remfragr2.class);
                    RemoteR2Fragment.this.startActivity(intent);
                }


            }
        });
        return view;
    }

}
