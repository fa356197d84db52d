/*
 * Signs a user in with email and password through FirebaseAuth, then hands over to the channel
 * list. onCreate checks for a current user first. If there is one, it opens the list before any
 * layout is inflated, so binding is never set on that path. signIn runs only from the button and
 * reads the bound fields. Both the early exit and a successful sign-in go through openList, which
 * finishes this screen so that back does not return to it.
 */
package com.jalrarix.playmedia.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.jalrarix.playmedia.databinding.ActivityLoginBinding
import com.jalrarix.playmedia.mainlist.MainListViewActivity

/**
 * The launcher: signs a user in with email and password, then opens the channel list. A user
 * who is signed in already goes straight on.
 */
class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (FirebaseAuth.getInstance().currentUser != null) return openList()
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.userLogin.setOnClickListener { signIn() }
    }

    private fun signIn() {
        val email = binding.userInput.text.toString().trim()
        val password = binding.passwordInput.text.toString()
        // Both errors are set before the early return, so a second attempt clears the error of a
        // field that is now filled.
        binding.user.error = if (email.isEmpty()) "Ingresá tu usuario" else null
        binding.password.error = if (password.isEmpty()) "Ingresá tu contraseña" else null
        if (email.isEmpty() || password.isEmpty()) return
        binding.progressBarLayout.visibility = View.VISIBLE
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) return@addOnCompleteListener openList()
            binding.progressBarLayout.visibility = View.GONE
            // A refused sign-in hides the spinner and shows the exception's message, or the fixed
            // text when there is none, under the password field.
            binding.password.error = task.exception?.message ?: "No se pudo ingresar."
        }
    }

    private fun openList() {
        startActivity(Intent(this, MainListViewActivity::class.java))
        finish()
    }
}
