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
import in.dorriza.www.asianetremotecontrol.remfrag2;

/**
 * Tile that opens the remfrag2 remote screen when its image button is tapped.
 */
public class Remote2Fragment extends Fragment {

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.remote2, container, false);
        final ImageButton remote1 = view.findViewById(R.id.remote2);
        remote1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Opens the remote screen from the AdListener callback if the check succeeds, otherwise directly
                if (InterstitialAdHolder.interstitialAd.isLoaded()) {
                    // On this path the activity does not start on the tap itself. It starts only
                    // when onAdClosed() is invoked on the callback passed next.
                    InterstitialAdHolder.interstitialAd.show();
                    InterstitialAdHolder.interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent i = new Intent(Remote2Fragment.this.requireContext(), remfrag2.class);
                            Remote2Fragment.this.startActivity(i);
                        }
                    });
                } else {
                    // Fallback path: the remote screen is started at once, using the getActivity() context.
                    Intent i = new Intent(Remote2Fragment.this.getActivity(), remfrag2.class);
                    Remote2Fragment.this.startActivity(i);
                }

            }
        });
        return view;
    }
}
