/*
 * Builds two int arrays that map enum ordinals to small case numbers, one for OperationAction and
 * one for ContractStatus, so that a switch over either enum can work on fixed integers. Each array
 * is sized by values().length and filled once in the static initializer, and an ordinal with no
 * entry keeps 0. Each store sits in its own try block that catches NoSuchFieldError. As a result,
 * a constant missing from the enum at run time leaves its slot at 0 and does not stop the
 * remaining entries from being filled.
 */
package contract.ui;

import com.draletia.yiquantong.business.workspace.contract.enums.ContractStatus;
import com.draletia.yiquantong.business.workspace.contract.fragments.viewmodel.OperationAction;

// Ordinal lookup tables for switches over OperationAction and ContractStatus.
public abstract class ContractActionSwitchMap
{
    /**
     * Indexed by OperationAction.ordinal(); the values 1 to 10 follow the order of the stores
     * below, so AGREE_PROTOCOL gives 1 and APPLY_PROTOCOL_CONTINUE gives 10.
     */
    public static final int[] $SwitchMap$com$draletia$yiquantong$business$workspace$contract$fragments$viewmodel$OperationAction = new int[OperationAction.values().length];
    /**
     * Declared without an initializer, so it is assigned in the static block after the
     * OperationAction entries are filled.
     */
    public static final int[] $SwitchMap$com$draletia$yiquantong$business$workspace$contract$enums$ContractStatus;

    static
    {
        try
        {
            // If AGREE_PROTOCOL is missing at run time, the NoSuchFieldError is caught and the
            // slot stays 0, which matches no numbered case in a switch.
            $SwitchMap$com$draletia$yiquantong$business$workspace$contract$fragments$viewmodel$OperationAction[OperationAction.AGREE_PROTOCOL.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$draletia$yiquantong$business$workspace$contract$fragments$viewmodel$OperationAction[OperationAction.DISAGREE_PROTOCOL.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$draletia$yiquantong$business$workspace$contract$fragments$viewmodel$OperationAction[OperationAction.AGREE_ABORT_PROTOCOL.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$draletia$yiquantong$business$workspace$contract$fragments$viewmodel$OperationAction[OperationAction.DISAGREE_ABORT_PROTOCOL.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$draletia$yiquantong$business$workspace$contract$fragments$viewmodel$OperationAction[OperationAction.PLATFORM.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$draletia$yiquantong$business$workspace$contract$fragments$viewmodel$OperationAction[OperationAction.DISAGREE_PROTOCOL_CONTINUE.ordinal()] = 6;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$draletia$yiquantong$business$workspace$contract$fragments$viewmodel$OperationAction[OperationAction.AGREE_PROTOCOL_CONTINUE.ordinal()] = 7;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$draletia$yiquantong$business$workspace$contract$fragments$viewmodel$OperationAction[OperationAction.CANCEL_APPLY_ABORT_PROTOCOL.ordinal()] = 8;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$draletia$yiquantong$business$workspace$contract$fragments$viewmodel$OperationAction[OperationAction.APPLY_ABORT_PROTOCOL.ordinal()] = 9;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$draletia$yiquantong$business$workspace$contract$fragments$viewmodel$OperationAction[OperationAction.APPLY_PROTOCOL_CONTINUE.ordinal()] = 10;
        }
        catch (NoSuchFieldError e)
        {
        }
        // Sized by ContractStatus.values().length so that every ordinal has a slot, including any
        // that get no case number below.
        $SwitchMap$com$draletia$yiquantong$business$workspace$contract$enums$ContractStatus = new int[ContractStatus.values().length];
        try
        {
            // ContractStatus case numbers run from 1 to 6 in the order UN_SIGN, WAIT_SIGN, REJECT,
            // SIGN, OUT_DATE, END.
            $SwitchMap$com$draletia$yiquantong$business$workspace$contract$enums$ContractStatus[ContractStatus.UN_SIGN.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$draletia$yiquantong$business$workspace$contract$enums$ContractStatus[ContractStatus.WAIT_SIGN.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$draletia$yiquantong$business$workspace$contract$enums$ContractStatus[ContractStatus.REJECT.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$draletia$yiquantong$business$workspace$contract$enums$ContractStatus[ContractStatus.SIGN.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$draletia$yiquantong$business$workspace$contract$enums$ContractStatus[ContractStatus.OUT_DATE.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$draletia$yiquantong$business$workspace$contract$enums$ContractStatus[ContractStatus.END.ordinal()] = 6;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
