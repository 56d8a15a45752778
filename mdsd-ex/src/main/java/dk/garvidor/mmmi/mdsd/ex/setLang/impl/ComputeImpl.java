/*
 * Implements the Compute model object as an EMF object that owns one Expression through the exp
 * containment reference. setExp keeps both ends consistent: it detaches the old expression,
 * attaches the new one under this container, then stores the field through basicSetExp, which also
 * queues the change notification. The reflective eGet, eSet, eUnset and eIsSet route feature ID
 * COMPUTE__EXP (0) to these accessors and pass any other ID to the superclass.
 */
package dk.garvidor.mmmi.mdsd.ex.setLang.impl;

import dk.garvidor.mmmi.mdsd.ex.setLang.Compute;
import dk.garvidor.mmmi.mdsd.ex.setLang.Expression;
import dk.garvidor.mmmi.mdsd.ex.setLang.SetLangPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Compute</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link dk.garvidor.mmmi.mdsd.ex.setLang.impl.ComputeImpl#getExp <em>Exp</em>}
 * </li>
 * </ul>
 */
public class ComputeImpl extends MinimalEObjectImpl.Container implements Compute {
  /**
   * The cached value of the '{@link #getExp() <em>Exp</em>}' containment reference.
   *
   * @see #getExp()
   */
  protected Expression exp;

protected ComputeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Reading SetLangPackage.Literals first initializes the package singleton through eINSTANCE,
    // so the metaclass is ready when first asked for.
    return SetLangPackage.Literals.COMPUTE;
  }

  @Override
  public Expression getExp() {
    return exp;
  }

  /**
   * Only swaps the field and adds a SET notification to the chain, creating the chain when msgs is
   * null; it does no containment bookkeeping, so callers such as setExp and eInverseRemove must
   * handle both ends.
   */
  public NotificationChain basicSetExp(Expression newExp, NotificationChain msgs) {
    Expression oldExp = exp;
    exp = newExp;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          SetLangPackage.COMPUTE__EXP, oldExp, newExp);
      if (msgs == null) {
        msgs = notification;
      }
      else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  @Override
  public void setExp(Expression newExp) {
    // Setting the same object again skips all containment work but still sends a SET notification
    // whose old and new values are the same.
    if (newExp != exp) {
      NotificationChain msgs = null;
      // EOPPOSITE_FEATURE_BASE (-1) minus feature ID 0 gives -1, EMF's code for a containment with
      // no opposite feature; eInverseAdd on the new child also takes it out of any earlier
      // container.
      if (exp != null)
        msgs = ((InternalEObject) exp).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SetLangPackage.COMPUTE__EXP, null, msgs);
      if (newExp != null)
        msgs = ((InternalEObject) newExp).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SetLangPackage.COMPUTE__EXP, null, msgs);
      msgs = basicSetExp(newExp, msgs);
      // Notifications from the detach, attach and field change are sent together, only after the
      // field already holds the new value.
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, SetLangPackage.COMPUTE__EXP, newExp, newExp));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case SetLangPackage.COMPUTE__EXP:
        return basicSetExp(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case SetLangPackage.COMPUTE__EXP:
        return getExp();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case SetLangPackage.COMPUTE__EXP:
        setExp((Expression) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case SetLangPackage.COMPUTE__EXP:
        setExp((Expression) null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case SetLangPackage.COMPUTE__EXP:
        return exp != null;
    }
    return super.eIsSet(featureID);
  }

} // ComputeImpl
