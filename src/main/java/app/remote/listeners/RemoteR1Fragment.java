package app.remote.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import c.d.b.b.a.c_2;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr1;

/**
 * Tile that opens the remfragr1 remote screen when its image button is tapped.
 */
public class RemoteR1Fragment extends Fragment {

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.remoter1, container, false);
        final ImageButton remote1 = (ImageButton) view.findViewById(R.id.remoter1);
        remote1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Opens the remote screen from the c_2 callback if the check succeeds, otherwise directly
                if (c.d.e.b0.v0.j.n.a.a()) {
                    // On this path the activity does not start on the tap itself. It starts only
                    // when J() is invoked on the callback passed next.
                    c.d.e.b0.v0.j.n.a.a.c();
                    c.d.e.b0.v0.j.n.a.a(new c_2() {
                        @Override
                        public void J() {
                            Intent i = new Intent(RemoteR1Fragment.this.requireContext(), remfragr1.class);
                            RemoteR1Fragment.this.startActivity(i);
                        }
                    });
                } else {
                    // Fallback path: the remote screen is started at once, using the getActivity() context.
                    Intent i = new Intent(RemoteR1Fragment.this.getActivity(), remfragr1.class);
                    RemoteR1Fragment.this.startActivity(i);
                }
            }
        });
        return view;
    }
}
