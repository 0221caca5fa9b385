package listeners;

import java.util.List;

import app.core.misc.OnIndexSelectedListener;

import com.soltelor.app.data.resposes.GetCityResponse;

import sysaro.dialogs.SysaroPreRegisterDialog;

/**
 * Province spinner of the pre-register dialog (kind 11): position 0 is the prompt row, so the
 * province picked at position n is cities[n - 1]; the prompt row clears the choice to -1.
 */
public final class ProvinceSelectionListener implements OnIndexSelectedListener {
    public final SysaroPreRegisterDialog dialog;
    public final int kind;
    public final Iterable cities;

    public ProvinceSelectionListener(SysaroPreRegisterDialog dialog, int kind, Iterable cities) {
        this.dialog = dialog;
        this.kind = kind;
        this.cities = cities;
    }

    @Override
    public final void onIndexSelected(int index) {
        if (index == 0) {
            dialog.selectedGenderIndex = -1;
            return;
        }
        GetCityResponse.CityModel province = (GetCityResponse.CityModel) ((List) cities).get(index - 1);
        Integer id = province.getId();
        dialog.selectedGenderIndex = id != null ? id : -1;
    }
}
