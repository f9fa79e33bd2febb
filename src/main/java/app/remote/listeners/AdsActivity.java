package app.remote.listeners;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AdsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept in a shared static field, which holds a reference to this activity.
        c.d.e.b0.v0.j.n.a = new c.d.b.b.a.l(AdsActivity.this);

        c.d.e.b0.v0.j.n.a.a(PrefsHelper.getMac(getApplicationContext()));

        c.d.b.b.a.l ad = c.d.e.b0.v0.j.n.a;
        c.d.b.b.a.e_2 request = new c.d.b.b.a.e_2.a_2().a();
        ad.a.a(request.a);

    }
}
